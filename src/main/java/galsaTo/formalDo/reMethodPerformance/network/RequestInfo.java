package galsaTo.formalDo.reMethodPerformance.network;

import java.util.Map;

/**
 * One upload request: its key, the local file it sends, the file's MIME type, the form fields
 * sent beside it, and where it goes.
 */
public class RequestInfo {
    private final String key;
    private final String target;
    private final String filePath;
    private final String mimeType;
    private final Map<String, String> headers;

    public RequestInfo(String key, String target, String filePath, String mimeType, Map<String, String> headers) {
        this.key = key;
        this.target = target;
        this.filePath = filePath;
        this.mimeType = mimeType;
        this.headers = headers;
    }

    public String getKey() {
        return key;
    }

    /** The local file that the request sends. */
    public String getEffectiveUrl() {
        return filePath;
    }

    /** The form fields sent beside the file. */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /** The MIME type of the file. */
    public String getBody() {
        return mimeType;
    }

    /** Where the request goes. */
    public String getMethod() {
        return target;
    }
}
