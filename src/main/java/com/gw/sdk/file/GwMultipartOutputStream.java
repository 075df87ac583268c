/*
 * Writes a multipart/form-data body to a caller-supplied stream. Each write call emits one whole
 * part: the boundary line, a Content-Disposition header, a blank line, the value bytes and a
 * trailing CRLF. finish then emits the closing boundary and flushes, so it must come once after
 * the last part. The stream is never closed here.
 */
package com.gw.sdk.file;

import com.gw.sdk.GwSdkException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;

/**
 * 按 multipart/form-data 格式向流写入表单
 */
public class GwMultipartOutputStream {
    private static final String CRLF = "\r\n";
    private final OutputStream out;
    private final Charset charset;
    private final String boundary;

    public GwMultipartOutputStream(OutputStream out, Charset charset, String boundary) {
        this.out = out;
        this.charset = charset;
        this.boundary = boundary;
    }

    public void write(String formFieldName, Object value) throws IOException {
        String header = "--" + boundary + CRLF + "Content-Disposition: form-data; name=\"" + formFieldName + "\"";
        // A File value adds a filename taken from the file's name and an octet-stream
        // Content-Type; any other value gets no Content-Type line.
        if (value instanceof File) {
            header += "; filename=\"" + ((File) value).getName() + "\"" + CRLF + "Content-Type: application/octet-stream";
        }
        write(header + CRLF + CRLF);
        // File contents are read wholly into memory. Other values pass through String.valueOf, so
        // a null value is sent as the text "null".
        out.write(value instanceof File ? Files.readAllBytes(((File) value).toPath()) : String.valueOf(value).getBytes(charset));
        write(CRLF);
    }

    public void finish() {
        try {
            write("--" + boundary + "--" + CRLF);
            out.flush();
        } catch (IOException e) {
            throw new GwSdkException("multipart请求体写入失败", e);
        }
    }

    private void write(String text) throws IOException {
        out.write(text.getBytes(charset));
    }
}
