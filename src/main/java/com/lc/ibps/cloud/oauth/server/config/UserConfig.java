/*
 * Empty Spring bean, passed to JwtDataUtil.createVars alongside TokenConfig.
 */
package com.lc.ibps.cloud.oauth.server.config;

import org.springframework.stereotype.Component;

@Component
public class UserConfig {
}
