set -e
node stubs/wechat-api.js 9001 &
WECHAT_API_URL=http://127.0.0.1:9001 mvn -q spring-boot:run &
trap 'kill $(jobs -p)' EXIT
u=localhost:8080/third-api/wechat
curl -sf --retry 9 --retry-connrefused "$u/component/mini/login/wx1?jsCode=c1" | grep '"openid":"owx1c1"'
k=AAAAAAAAAAAAAAAAAAAAAA==
d=$(printf '{"nickName":"Tom"}' | openssl enc -aes-128-cbc -K 0 -iv 0 -a -A)
curl -sfG $u/miniapp/user/parse --data-urlencode encryptedData=$d -d "sessionKey=$k&iv=$k" | grep '"nickName":"Tom"'
