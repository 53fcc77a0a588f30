/*
 * Verifies OAuth access tokens and builds per-request user context, either by decoding a JWT
 * locally or by calling the remote token and user services, as the token configuration chooses.
 * accessToken packs its arguments into an AccessTokenVo and forwards them. The verify methods
 * first try JwtDataUtil.createVars in JWT mode and fall back to the token service when that yields
 * no variables. Every collaborator is injected lazily, so each bean is resolved on first call
 * rather than when this component is created.
 */
package com.lc.ibps.cloud.oauth.client.handler;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.MapUtil;
import com.lc.ibps.cloud.config.AuthorizationConfig;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.oauth.client.utils.JwtDataUtil;
import com.lc.ibps.cloud.oauth.entity.AccessTokenVo;
import com.lc.ibps.cloud.oauth.entity.TokenEntity;
import com.lc.ibps.cloud.oauth.server.config.TokenConfig;
import com.lc.ibps.cloud.oauth.server.config.UserConfig;
import com.lc.ibps.cloud.oauth.server.provider.ITokenService;
import com.lc.ibps.cloud.oauth.server.provider.IUserService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
public class TokenVerify implements ITokenVerify {

    @Autowired
    @Lazy
    protected TokenConfig tokenConfig;

    @Autowired
    @Lazy
    protected AuthorizationConfig authorizationConfig;

    @Autowired
    @Lazy
    private ITokenService tokenService; // 获取access_token

    @Autowired
    @Lazy
    private IUserService userService;

    @Autowired
    @Lazy
    protected UserConfig userConfig;

    @Override
    public boolean isConvertEnabled() {
        return authorizationConfig.isConvertEnabled();
    }

    @Override
    public boolean isJwt() {
        return tokenConfig.isJwt();
    }

    @Override
    public boolean isDirect() {
        return tokenConfig.isDirect();
    }

    @Override
    public APIResult<TokenEntity> accessToken(String grantType, String clientId, String clientSecret, String username,
                                              String password, String refreshToken, String authorizeCode, String redirectUri) {
        AccessTokenVo vo = new AccessTokenVo(grantType, clientId, clientSecret, username, password, refreshToken, authorizeCode, redirectUri);
        // The "system" literal is passed unchanged as the service's second argument for every
        // grant type.
        return tokenService.accessToken(vo, "system");
    }

    @Deprecated
    @Override
    public APIResult<String> verify(String accessToken) {
        if (isJwt()) {
            // A null tenant is passed, so this deprecated variant never scopes the decoded
            // variables to a tenant.
            Map<String, Object> vars = JwtDataUtil.createVars(accessToken, null, userConfig, tokenConfig);
            APIResult<String> result = new APIResult<String>();
            result.setData(MapUtil.getString(vars, "username"));
            result.setVariables(vars);
            return result;
        } else {
            return tokenService.verify(accessToken);
        }
    }

    @Override
    public APIResult<String> verify(String accessToken, boolean needContext, boolean lightContext, String tenantId) {
        if (isJwt()) {
            Map<String, Object> vars = JwtDataUtil.createVars(accessToken, tenantId, userConfig, tokenConfig);
            // An empty map sends the call to the remote verify; a failed remote result is returned
            // unchanged, without local variables.
            if (BeanUtils.isEmpty(vars)) {
                // 本地无上下文时回源验证
                APIResult<String> result = tokenService.verify(accessToken, needContext, lightContext, tenantId);
                if (result.isSuccess()) {
                    // 手工构建APIResult.variables
                    vars = JwtDataUtil.createVars(accessToken, tenantId, userConfig, tokenConfig);
                    if (BeanUtils.isEmpty(vars)) {
                        throw new BaseException(StateEnum.REQUEST_408.getCode(), String.format(StateEnum.REQUEST_408.getText(), AppUtil.getApplicationName()), new Object[]{AppUtil.getApplicationName()});
                    }
                    // The remote result is replaced so this path returns the same shape as the
                    // direct local path: data is the "username" entry and variables is the full
                    // map.
                    result = new APIResult<String>();
                    result.setData(MapUtil.getString(vars, "username"));
                    result.setVariables(vars);
                }
                return result;
            }
            APIResult<String> result = new APIResult<String>();
            result.setData(MapUtil.getString(vars, "username"));
            result.setVariables(vars);
            return result;
        } else {
            // needContext and lightContext are never read in this class; they only reach the token
            // service.
            return tokenService.verify(accessToken, needContext, lightContext, tenantId);
        }
    }

    @Deprecated
    @Override
    public APIResult<Map<String, Object>> requestContext(String accessToken, String username, String currentTenantId) {
        // In JWT mode the username argument is ignored, and the whole variable map becomes the
        // result data rather than its variables.
        if (isJwt()) {
            Map<String, Object> vars = JwtDataUtil.createVars(accessToken, currentTenantId, userConfig, tokenConfig);
            APIResult<Map<String, Object>> result = new APIResult<Map<String, Object>>();
            result.setData(vars);
            return result;
        }
        return userService.context(accessToken, currentTenantId, username);
    }

    @Override
    public APIResult<Map<String, Object>> requestTenantContext(String accessToken, String username, String currentTenantId) {
        // This call ignores JWT mode and always goes to the user service; the tenant is passed
        // before the username.
        return userService.context(accessToken, currentTenantId, username);
    }
}
