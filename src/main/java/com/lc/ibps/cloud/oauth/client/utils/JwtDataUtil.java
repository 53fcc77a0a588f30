/*
 * Verifies an HMAC256 JWT against the configured secret and copies each claim into a string map,
 * then adds tenantId; a token that fails verification, including a malformed one, gives an empty
 * map with no tenantId.
 */
package com.lc.ibps.cloud.oauth.client.utils;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.lc.ibps.cloud.oauth.server.config.TokenConfig;
import com.lc.ibps.cloud.oauth.server.config.UserConfig;

import java.util.HashMap;
import java.util.Map;

public class JwtDataUtil {

    public static Map<String, Object> createVars(String accessToken, String tenantId, UserConfig userConfig, TokenConfig tokenConfig) {
        Map<String, Object> vars = new HashMap<String, Object>();
        try {
            JWT.require(Algorithm.HMAC256(tokenConfig.getSecret())).build().verify(accessToken)
                    .getClaims().forEach((name, claim) -> vars.put(name, claim.asString()));
            // Written after the claims, so it overrides any tenantId claim from the token; claims
            // {username=alice} with tenant t1 give {username=alice, tenantId=t1}.
            vars.put("tenantId", tenantId);
        } catch (JWTVerificationException e) {
            // empty: the caller asks the server
        }
        return vars;
    }
}
