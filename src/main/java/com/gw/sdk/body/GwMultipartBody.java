/*
 * Produces a multipart/form-data request body: the constructor picks a random boundary,
 * getContentType puts it in the header, and write streams each form entry through
 * GwMultipartOutputStream with that boundary before finishing. Header and body match only when
 * both are taken from the same instance.
 */
package com.gw.sdk.body;

import com.gw.base.gpa.id.GwIdGenerator;
import com.gw.base.util.GutilCollection;
import com.gw.sdk.GwSdkException;
import com.gw.sdk.file.GwMultipartOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * multipart/form-data 请求体
 */
public class GwMultipartBody implements GiRequestBody {
    private static final String CONTENT_TYPE_MULTIPART_PREFIX = "multipart/form-data; boundary=";
    private final Map<String, Object> form;
    private final Charset charset;
    private final String boundary;

    public static GwMultipartBody create(Map<String, Object> form, Charset charset) {
        return new GwMultipartBody(form, charset);
    }


    @Override
    public String getContentType() {
        return CONTENT_TYPE_MULTIPART_PREFIX + this.boundary;
    }

    public GwMultipartBody(Map<String, Object> form, Charset charset) {
        // A random UUID suffix makes the boundary unlikely to occur in field content.
        this.boundary = "--------------------gwSDk_" + GwIdGenerator.simpleUUID();
        this.form = form;
        this.charset = charset;
    }


    @Override
    public void write(OutputStream out) {
        GwMultipartOutputStream gwMultipartOutputStream = new GwMultipartOutputStream(out, charset, boundary);
        if (!GutilCollection.isEmpty(form)) {
            form.forEach((formFieldName, value) -> {
                try {
                    gwMultipartOutputStream.write(formFieldName, value);
                } catch (IOException e) {
                    throw new GwSdkException("multipart请求体写入失败", e);
                }
            });
        }
        // Runs even when the form has no entries.
        gwMultipartOutputStream.finish();
    }


}
