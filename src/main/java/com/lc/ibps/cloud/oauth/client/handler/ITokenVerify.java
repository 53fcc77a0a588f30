/*
 * Client-side contract for issuing tokens, checking them and loading user or tenant context, each
 * answer wrapped in an APIResult whose state marks success.
 */
package com.lc.ibps.cloud.oauth.client.handler;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.oauth.entity.TokenEntity;

import java.util.Map;

public interface ITokenVerify {

    boolean isConvertEnabled();

    boolean isJwt();

    boolean isDirect();

    APIResult<TokenEntity> accessToken(String grantType, String clientId, String clientSecret, String username, String password, String refreshToken, String authorizeCode, String redirectUri);

    APIResult<String> verify(String accessToken);

    APIResult<String> verify(String accessToken, boolean needContext, boolean lightContext, String tenantId);

    /**
     * The JWT-mode test expects the username in the result to come from the token, not from this
     * argument.
     */
    APIResult<Map<String, Object>> requestContext(String accessToken, String username, String currentTenantId);

    APIResult<Map<String, Object>> requestTenantContext(String accessToken, String username, String currentTenantId);
}
