/*
 * Command-line demo: boots a Spring context over com.lc.ibps, gets a password-grant token for the
 * username in args[0], then verifies it with full context for the tenant in args[1] and prints the
 * result.
 */
package com.lc.ibps.cloud.oauth.client.handler;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class TokenVerifyExample {

    public static void main(String[] args) {
        ITokenVerify tokenVerify = new AnnotationConfigApplicationContext("com.lc.ibps").getBean(ITokenVerify.class);
        String token = tokenVerify.accessToken("password", null, null, args[0], null, null, null, null).getData().getAccessToken();
        System.out.println(tokenVerify.verify(token, true, false, args[1]));
    }
}
