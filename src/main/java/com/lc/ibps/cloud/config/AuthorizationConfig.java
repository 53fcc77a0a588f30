/*
 * Spring bean exposing the authorization.convert.enabled property, which is false when the
 * property is not set.
 */
package com.lc.ibps.cloud.config;

import lombok.Getter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Getter
@Component
public class AuthorizationConfig {

    @Value("${authorization.convert.enabled:false}")
    private boolean convertEnabled;
}
