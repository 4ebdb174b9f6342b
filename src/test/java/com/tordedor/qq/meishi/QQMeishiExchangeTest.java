/*
 * Runs the connection and service classes against a local server process that is started once for
 * the class and destroyed afterwards. The tests cover a successful conversion, a wrong key, an
 * unknown path, a closed port and an unparsable reply. The last case swaps in a lambda for the
 * connection layer, so it needs no network.
 */
package com.tordedor.qq.meishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.tordedor.qq.meishi.conn.QQMeishiConnect.ContentFormat;
import com.tordedor.qq.meishi.conn.QQMeishiConnect.HttpMethod;
import com.tordedor.qq.meishi.conn.impl.QQMeishiConnectImpl;
import com.tordedor.qq.meishi.conn.vo.QQMeishiConnRespVO;
import com.tordedor.qq.meishi.exception.*;
import com.tordedor.qq.meishi.service.impl.QQMeishiServiceImpl;
import com.tordedor.qq.meishi.vo.QQMeishiConvertQQMiReqVO;
import com.tordedor.qq.meishi.vo.QQMeishiConvertQQMiRespVO;

public class QQMeishiExchangeTest {

	private static Process server;
	private static String base;
	private final QQMeishiConnectImpl connect = new QQMeishiConnectImpl();

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 makes the server choose a free port, and "key" must match the service key for the
		// digest to pass. The source path is relative, so the tests must run from the project
		// root.
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/QQMeishiServer.java", "0", "key")
				.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		base = "http://127.0.0.1:" + line.substring(line.lastIndexOf(' ') + 1);
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
	}

	private static QQMeishiConvertQQMiReqVO request() {
		QQMeishiConvertQQMiReqVO req = new QQMeishiConvertQQMiReqVO();
		req.setVerifyCode("1234");
		req.setPosid("POS-7");
		req.setConsume(12.5);
		req.setPassword("pw");
		return req;
	}

	@Test
	public void convertsQQMi() throws Exception {
		QQMeishiConvertQQMiRespVO content = new QQMeishiServiceImpl(connect, base, "key").convertQQMi(request()).getContent();
		assertEquals("POS-7", content.getPosid());
		assertEquals(12.5, content.getConsume(), 0);
		assertEquals(-1, request().toString().indexOf("=pw"));
	}

	@Test
	public void wrongKeyGivesServerError() throws Exception {
		try {
			// A different key changes the digest, so the server answers 403 "bad digest", which
			// requestServer turns into the message checked below.
			new QQMeishiServiceImpl(connect, base, "other").convertQQMi(request());
			fail();
		} catch (QQMeishiServerRespException e) {
			assertEquals("服务器应答403：bad digest", e.getMessage());
		}
	}

	@Test(expected = QQMeishiServerLinkNotFoundException.class)
	public void missingPathGivesLinkNotFound() throws Exception {
		// No handler is registered for /none, so the server answers 404; the null body is fine
		// because GET writes nothing.
		connect.requestServer(base, "/none", HttpMethod.GET, ContentFormat.Form, null, null);
	}

	@Test(expected = QQMeishiServerUnreachableException.class)
	public void closedPortGivesUnreachable() throws Exception {
		// Binding port 0 and then closing the socket leaves a port with nothing listening, so
		// connect() fails.
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		connect.requestServer("http://127.0.0.1:" + socket.getLocalPort(), "/", HttpMethod.GET, ContentFormat.Form, null, null);
	}

	@Test(expected = QQMeishiRespDataParseException.class)
	public void unparsableReplyGivesParseError() throws Exception {
		QQMeishiConnRespVO reply = new QQMeishiConnRespVO();
		reply.setRawContent("not json");
		// The lambda returns "not json" without touching the network, so only the parse step can
		// fail.
		new QQMeishiServiceImpl((b, p, m, f, h, body) -> reply, base, "key").convertQQMi(request());
	}
}
