package com.beltera.mcs.dcs.api.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.http.OndotRawRequest;
import com.beltera.mcs.logger.AppLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

/**
 * The request builds a multipart body with optional text key/value pairs
 * as well as one or more MultipartPart objects. A MultipartPart is made of
 * a name, a file name, and a content byte array.
 */
public class DcsMultipartRequest extends OndotRawRequest {

    /** Separates the parts of the request body.
     */
    private static final String BOUNDARY = XorStringDecoder.decode("", 3) + System.currentTimeMillis();

    /** Content type of the request body, ending with the boundary string.
     */
    private static final String CONTENT_TYPE =  XorStringDecoder.decode("", 155) + BOUNDARY;

    /** Receives the network response when the request succeeds.
     */
    private Response.Listener<NetworkResponse> responseListener;

    private Response.ErrorListener errorListener;

    /**
     * Optional HTTP headers to send to the server
     */
    private Map<String, String> extraHeaders;

    /**
     *  File parts that will be sent to the server. Each map in the list holds
     *  parts keyed by their part name.
     */
    private List<Map<String, MultipartPart>> fileParts;
    /**
     * Optional text parameters to send to the server
     */
    private Map<String, String> textParams;

    /**
     * Initializes the class
     * @param method - the request method
     * @param url - the service endpoint that will receive the upload
     * @param fileParts - list of maps of part name to MultipartPart
     * @param textParams - any text properties we want to send along with the call
     * @param extraHeaders - in case we need to send additional headers
     * @param responseListener - the callback
     * @param errorListener - the callback
     */
    public DcsMultipartRequest(int method, String url,
                               List<Map<String, MultipartPart>> fileParts,
                               Map<String, String> textParams,
                               Map<String, String> extraHeaders,
                               Response.Listener<NetworkResponse> responseListener,
                               Response.ErrorListener errorListener) {

        super(method, url, responseListener, errorListener);

        this.responseListener = responseListener;
        this.errorListener = errorListener;
        this.extraHeaders = extraHeaders;
        this.fileParts = fileParts;
        this.textParams = textParams;
    }

    private void writeFilePart(DataOutputStream dataOutputStream,
                               MultipartPart multipartPart,
                               String partName) throws IOException {

        dataOutputStream.writeBytes( XorStringDecoder.decode("", 5) + BOUNDARY + XorStringDecoder.decode("", 1517));
        dataOutputStream.writeBytes( XorStringDecoder.decode("", 5) + partName + XorStringDecoder.decode("", -4)
                + multipartPart.getName() + "" + XorStringDecoder.decode("", 69) );
        if (multipartPart.getFileName() != null && !multipartPart.getFileName().trim().isEmpty()) {
            dataOutputStream.writeBytes(XorStringDecoder.decode("", 43) + multipartPart.getFileName() +  XorStringDecoder.decode("", -34));
        }

        dataOutputStream.writeBytes(XorStringDecoder.decode("", 247));

        ByteArrayInputStream contentStream = new ByteArrayInputStream(multipartPart.getContent());
        int bytesAvailableFromPart = contentStream.available();
        int maxBufferSize = 1024 * 1024;
        int bufferSize = Math.min(bytesAvailableFromPart, maxBufferSize);
        byte[] buffer = new byte[bufferSize];

        // read file and write it into form...
        int bytesReadIntoBuffer = contentStream.read(buffer, 0, bufferSize);

        while (bytesReadIntoBuffer > 0) {
            dataOutputStream.write(buffer, 0, bufferSize);
            bytesAvailableFromPart = contentStream.available();
            bufferSize = Math.min(bytesAvailableFromPart, maxBufferSize);
            bytesReadIntoBuffer = contentStream.read(buffer, 0, bufferSize);
        }

        dataOutputStream.writeBytes(XorStringDecoder.decode("", 533));
    }

    private void writeTextPart(DataOutputStream dataOutputStream, String name, String value, String netCharset) throws IOException {
        dataOutputStream.writeBytes(IntKeyStringDecoder.decode(961, "") + BOUNDARY + IntKeyStringDecoder.decode(26, ""));
        dataOutputStream.writeBytes(IntKeyStringDecoder.decode(3, "") + name + "" + IntKeyStringDecoder.decode(-81, ""));
        dataOutputStream.writeBytes(IntKeyStringDecoder.decode(585, ""));
        dataOutputStream.writeBytes(IntKeyStringDecoder.decode(15, ""));
        dataOutputStream.write((value + IntKeyStringDecoder.decode(16, "")).getBytes(netCharset));
    }

    private void writeFileParts(DataOutputStream dataOutputStream, Map<String, MultipartPart> fileParts) throws IOException {
        for (Map.Entry<String, MultipartPart> fileEntry : fileParts.entrySet()) {
            writeFilePart(dataOutputStream, fileEntry.getValue(), fileEntry.getKey());
        }
    }
    private void writeTextParts(DataOutputStream dataOutputStream, Map<String, String> textParams, String netCharset) throws IOException {
        try {
            for (Map.Entry<String, String> entry : textParams.entrySet()) {
                writeTextPart(dataOutputStream, entry.getKey(), entry.getValue(), netCharset);
            }
        } catch (UnsupportedEncodingException e) {
            new AppLogger().logError(XorStringDecoder.decode("", 18), XorStringDecoder.decode("", 4) + netCharset + XorStringDecoder.decode("", -64) + e.getMessage());
        }
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    protected List<Map<String, MultipartPart>> getFileParts() {
        if (fileParts == null) {
            return null;
        } else {
            return fileParts;
        }
    }

    //Passes the server response on to the response listener.
    protected void handleResponse(NetworkResponse response) {
        responseListener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        handleResponse(response);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        try {

            Map<String, String> params = getParams();
            if (params != null && params.size() > 0) {
                writeTextParts(dos, params, getParamsEncoding());
            }

            List<Map<String, MultipartPart>> fileParts = getFileParts();

            if (fileParts != null) {
                for (Map<String, MultipartPart> fileEntry : fileParts) {
                    if (fileEntry != null && fileEntry.size() > 0) {
                        writeFileParts(dos, fileEntry);
                    }
                }
            }

            // closing boundary after all parts
            dos.writeBytes(IntKeyStringDecoder.decode(-111, "") + BOUNDARY + IntKeyStringDecoder.decode(4, "") + IntKeyStringDecoder.decode(-8, ""));

            return bos.toByteArray();
        } catch (IOException e) {
            new AppLogger().logError(IntKeyStringDecoder.decode(1333, ""), e.getMessage());
        }

        return bos.toByteArray();
    }

    /**
     * @return the content type of the request body, built with the BOUNDARY string
     * that separates the parts.
     */
    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE;
    }

    /**
     * Pass in whatever headers we need to add
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return (extraHeaders == null)?super.getHeaders():extraHeaders;
    }

    /**
     * The text parameters, or the inherited ones when none were given
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return (textParams != null) ? textParams : super.getParams();
    }

    public static class MultipartPart {
        private String name;
        private byte[] content;
        private String fileName;

        public MultipartPart() {
        }

        byte[] getContent() {
            return content;
        }

        String getName() {
            return name;
        }

        String getFileName() {
            return fileName;
        }

        public MultipartPart(String name, byte[] bytes, String fileName) {
            this.name = name;
            this.content = bytes;
            this.fileName = fileName;
        }
    }
}
