/*
 * Immutable holder of the eight token-request fields; the Lombok constructor takes them in
 * declaration order.
 */
package com.lc.ibps.cloud.oauth.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class AccessTokenVo {

    private String grantType, clientId, clientSecret, username, password, refreshToken, authorizeCode, redirectUri;
}
