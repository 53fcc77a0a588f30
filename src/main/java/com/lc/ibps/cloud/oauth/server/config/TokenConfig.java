/*
 * Spring bean holding token settings: jwt and direct default to false, and secret is the HMAC256
 * key JwtDataUtil verifies tokens with.
 */
package com.lc.ibps.cloud.oauth.server.config;

import lombok.Getter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Getter
@Component
public class TokenConfig {

    @Value("${token.jwt:false}")
    private boolean jwt;

    @Value("${token.direct:false}")
    private boolean direct;

    @Value("${token.secret}")
    private String secret;
}
