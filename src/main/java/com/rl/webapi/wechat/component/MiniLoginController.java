/*
 * Declares a Spring REST endpoint that takes a mini program appid from the URL path and a required
 * jsCode query parameter, and returns a MiniLoginDTO or throws WeixinMessageException.
 */
package com.rl.webapi.wechat.component;

import mp.weixin.component.WXpublic.WeixinMessageException;
import mp.weixin.component.common.mini.MiniLoginDTO;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Routes in this interface sit under this base path, so a login call is a GET to the base path
 * plus one appid segment.
 */
@RequestMapping("/third-api/wechat/component/mini/login")
@RestController
public interface MiniLoginController {
    /**
     * 微信第三方小程序登录接口
     *
     * @param appid  小程序appid
     * @param jsCode 小程序登录时获取的js_code
     * @return MiniLoginDTO结构数据
     * @throws WeixinMessageException 微信接口异常
     */
    @GetMapping("/{appid}")
    MiniLoginDTO jsCode2Session(@PathVariable("appid") String appid, @RequestParam(value = "jsCode", required = true) String jsCode) throws WeixinMessageException;
}
