package com.gw.sdk;

/**
 * 获取sdk密钥的能力
 */
public interface GwSdkSecretProvider {
    /**
     * 获取对应应用的密钥
     *
     * @param agentId 应用id
     * @return 密钥
     * @throws Exception 获取过程中的异常
     */
    String getSecret(String agentId) throws Exception;
}
