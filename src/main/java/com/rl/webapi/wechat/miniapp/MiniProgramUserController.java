package com.rl.webapi.wechat.miniapp;

import mp.weixin.component.miniapp.data.MiniProgramUser;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/third-api/wechat/miniapp/user")
@RestController
public interface MiniProgramUserController {
    /**
     * Parses the mini program user from its encrypted data.
     * @param encryptedData encrypted user data
     * @param sessionKey session key of the login session
     * @param iv initialization vector
     * @return MiniProgramUser
     */
    @GetMapping("/parse")
    MiniProgramUser parseUserInfo(@RequestParam("encryptedData") String encryptedData,
                         @RequestParam("sessionKey") String sessionKey,
                         @RequestParam("iv") String iv);
}
