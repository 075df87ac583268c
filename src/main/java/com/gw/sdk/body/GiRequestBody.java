package com.gw.sdk.body;

import java.io.OutputStream;

/**
 * http请求体定义
 */
public interface GiRequestBody {


    /**
     * 向流写入请求体
     *
     * @param out 输出流
     */
    void write(OutputStream out);

    /**
     * content-type
     *
     * @return header content-type
     */
    String getContentType();

}
