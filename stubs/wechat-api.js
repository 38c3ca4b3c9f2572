// Stand-in for WeChat's sign-in API.
const http = require('http');
http.createServer((req, res) => {
  const q = new URL(req.url, 'http://x').searchParams;
  res.end(JSON.stringify({openid: 'o' + q.get('appid') + q.get('js_code'), session_key: require('crypto').randomBytes(16).toString('base64')}));
}).listen(process.argv[2]);
