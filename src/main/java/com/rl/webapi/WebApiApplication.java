/*
 * Starts the Spring Boot application and supplies two independent lambda beans. One sends the app
 * id and login code in a GET to a configured session endpoint and returns the parsed JSON reply,
 * failing unless it holds an openid. The other decrypts Base64 ciphertext with an AES-CBC session
 * key and IV and maps the JSON into a user map.
 */
package com.rl.webapi;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.rl.webapi.wechat.component.MiniLoginController;
import com.rl.webapi.wechat.miniapp.MiniProgramUserController;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import mp.weixin.component.WXpublic.WeixinMessageException;
import mp.weixin.component.common.mini.MiniLoginDTO;
import mp.weixin.component.miniapp.data.MiniProgramUser;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.json.JacksonJsonParser;
import org.springframework.context.annotation.Bean;
import org.springframework.web.client.RestTemplate;

@SpringBootApplication
public class WebApiApplication {
    public static void main(String[] args) {
        SpringApplication.run(WebApiApplication.class, args);
    }

    /**
     * The ${...} placeholders are resolved once at startup, with the appid and token defaulting to
     * empty; {appid} and {jsCode} remain URI variables filled in order on each call.
     */
    @Bean
    MiniLoginController miniLoginController(@Value("${wechat.api-url:https://api.weixin.qq.com}/sns/component/jscode2session?appid={appid}&js_code={jsCode}&grant_type=authorization_code&component_appid=${wechat.component.appid:}&component_access_token=${wechat.component.access-token:}") String url) {
        return (appid, jsCode) -> {
            MiniLoginDTO result = new MiniLoginDTO();
            result.putAll(new JacksonJsonParser().parseMap(new RestTemplate().getForObject(url, String.class, appid, jsCode)));
            // A reply lacking openid counts as an error, with the whole parsed map as the message.
            if (!result.containsKey("openid")) {
                throw new WeixinMessageException(result.toString());
            }
            return result;
        };
    }

    @Bean
    MiniProgramUserController miniProgramUserController(ObjectMapper mapper) {
        return (encryptedData, sessionKey, iv) -> {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(sessionKey), "AES"), new IvParameterSpec(Base64.getDecoder().decode(iv)));
                return mapper.readValue(cipher.doFinal(Base64.getDecoder().decode(encryptedData)), MiniProgramUser.class);
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        };
    }
}
