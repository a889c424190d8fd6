package f8;

/**
 * The HTTP status code and body of a response.
 */
public class ApiResponse<T> {

    private final int code;

    private final T body;

    public ApiResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }
}
