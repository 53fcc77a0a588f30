/*
 * Tests both modes on a fresh Spring context: with token.jwt off, answers come from the server
 * side; with it on, context is read from the token and a bad token fails.
 */
package com.lc.ibps.cloud.oauth.client.handler;

import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class TokenVerifyTest {

    private ITokenVerify tokenVerify;

    private String start(boolean jwt) {
        // Set before the context is built, since @Value fields are resolved at bean creation; the
        // properties stay set for the whole JVM, so each test overrides token.jwt.
        System.setProperty("token.jwt", String.valueOf(jwt));
        System.setProperty("token.secret", "s1");
        tokenVerify = new AnnotationConfigApplicationContext("com.lc.ibps").getBean(ITokenVerify.class);
        return tokenVerify.accessToken("password", null, null, "alice", null, null, null, null).getData().getAccessToken();
    }

    @Test
    public void serverModeAsksTheServer() {
        String token = start(false);
        assertEquals("alice", tokenVerify.verify(token).getData());
        assertEquals("t1", tokenVerify.requestTenantContext(token, "alice", "t1").getData().get("tenantId"));
    }

    @Test
    public void jwtModeReadsTheTokenAndFallsBackToTheServer() {
        String token = start(true);
        assertEquals("t1", tokenVerify.verify(token, true, false, "t1").getVariables().get("tenantId"));
        // Passing bob yet expecting alice shows the username comes from the token.
        assertEquals("alice", tokenVerify.requestContext(token, "bob", "t1").getData().get("username"));
        assertFalse(tokenVerify.verify("bad", true, false, "t1").isSuccess());
    }
}
