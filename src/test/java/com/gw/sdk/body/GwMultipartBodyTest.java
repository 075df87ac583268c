/*
 * Tests GwMultipartBody by writing it into an in-memory buffer, decoding the result as UTF-8 and
 * replacing the random boundary with B so the expected text is fixed. The tests cover a text part
 * followed by a file part, and failures that must surface as GwSdkException.
 */
package com.gw.sdk.body;

import com.gw.sdk.GwSdkException;
import org.junit.Test;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

public class GwMultipartBodyTest {
    private static String write(GwMultipartBody body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        body.write(out);
        // The boundary is the token after "boundary=" in the content type. Every occurrence is
        // replaced, so the assertions do not depend on its random value.
        return new String(out.toByteArray(), UTF_8).replace(body.getContentType().split("boundary=")[1], "B");
    }

    @Test
    public void writesTextAndFileParts() throws IOException {
        File file = File.createTempFile("upload", ".bin");
        file.deleteOnExit();
        // Non-ASCII file contents check that the file bytes are copied as they are and line up
        // with the UTF-8 decoding.
        Files.write(file.toPath(), "数据".getBytes(UTF_8));
        // A LinkedHashMap keeps insertion order, so the name part is expected before the file
        // part.
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("名字", "张三");
        form.put("file", file);
        assertEquals("--B\r\nContent-Disposition: form-data; name=\"名字\"\r\n\r\n张三\r\n"
                + "--B\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n数据\r\n--B--\r\n",
                write(GwMultipartBody.create(form, UTF_8)));
    }

    @Test
    public void writeFailureGivesSdkException() {
        // Every byte written to this stream throws, so the body's write must turn that IOException
        // into a GwSdkException carrying it as the cause.
        GwSdkException e = assertThrows(GwSdkException.class, () -> new GwMultipartBody(null, UTF_8).write(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException();
            }
        }));
        assertTrue(e.getCause() instanceof IOException);
        // The named file does not exist, so reading it fails. The lambda covers both create and
        // write, so either one may raise the GwSdkException.
        assertThrows(GwSdkException.class, () -> write(GwMultipartBody.create(Collections.singletonMap("f", new File("missing")), UTF_8)));
    }
}
