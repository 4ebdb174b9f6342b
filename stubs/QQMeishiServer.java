/*
 * 替身（stand-in），非真实的QQ美食服务器：只在127.0.0.1上提供货币互转接口。
 * 启动：java stubs/QQMeishiServer.java PORT KEY（PORT为0时自选端口），启动后打印端口。
 */
import static java.nio.charset.StandardCharsets.UTF_8;

import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class QQMeishiServer {

	static final String PATH = "/qqmi/convert.json";
	/** 扁平JSON的一项："键":值（字符串保留原文） */
	static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|[^,}\\s]+)");

	public static void main(String[] args) throws Exception {
		String key = args[1];
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext(PATH, ex -> {
			String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
			Map<String, String> fields = new HashMap<>();
			for (Matcher m = FIELD.matcher(body); m.find();) {
				fields.put(m.group(1), m.group(2));
			}
			if (!PATH.equals(ex.getRequestURI().getPath())) {
				reply(ex, 404, "not found");
			} else if (!"POST".equals(ex.getRequestMethod())) {
				reply(ex, 405, "method not allowed");
			} else if (!HexFormat.of().formatHex(md5.digest((body + key).getBytes(UTF_8)))
					.equals(ex.getRequestHeaders().getFirst("X-QQMeishi-Digest"))) {
				reply(ex, 403, "bad digest");
			} else if (empty(fields.get("verifyCode")) || empty(fields.get("password"))) {
				reply(ex, 400, "verifyCode and password required");
			} else {
				reply(ex, 200, "{\"posid\":" + fields.get("posid") + ",\"consume\":" + fields.get("consume") + "}");
			}
		});
		server.start();
		System.out.println("listening on " + server.getAddress().getPort());
	}

	static boolean empty(String value) {
		return value == null || value.matches("null|\"\"");
	}

	static void reply(HttpExchange ex, int status, String text) throws java.io.IOException {
		byte[] bytes = text.getBytes(UTF_8);
		ex.sendResponseHeaders(status, bytes.length);
		ex.getResponseBody().write(bytes);
		ex.close();
	}
}
