// Stand-in for the OAuth server, which is outside this project.
package com.lc.ibps.cloud.oauth.server.provider;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.oauth.entity.AccessTokenVo;
import com.lc.ibps.cloud.oauth.entity.TokenEntity;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class OAuthServerStub implements ITokenService, IUserService {

    @Value("${token.secret}")
    private String secret;

    private final Map<String, String> users = new HashMap<String, String>();

    @Override
    public APIResult<TokenEntity> accessToken(AccessTokenVo vo, String operator) {
        String token = JWT.create().withClaim("username", vo.getUsername()).sign(Algorithm.HMAC256(secret));
        users.put(token, vo.getUsername());
        APIResult<TokenEntity> result = new APIResult<TokenEntity>();
        result.setData(new TokenEntity(token));
        return result;
    }

    @Override
    public APIResult<String> verify(String accessToken) {
        APIResult<String> result = new APIResult<String>();
        result.setData(users.get(accessToken));
        result.setState(result.getData() == null ? 401 : 200);
        return result;
    }

    @Override
    public APIResult<String> verify(String accessToken, boolean needContext, boolean lightContext, String tenantId) {
        return verify(accessToken);
    }

    @Override
    public APIResult<Map<String, Object>> context(String accessToken, String tenantId, String username) {
        APIResult<Map<String, Object>> result = new APIResult<Map<String, Object>>();
        if (!username.equals(users.get(accessToken))) {
            result.setState(401);
            return result;
        }
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("username", username);
        data.put("tenantId", tenantId);
        result.setData(data);
        return result;
    }
}
