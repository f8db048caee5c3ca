/*
 * Runs a JDK HttpServer on a loopback port the system picks, so runs never clash over a port. One
 * handler serves every path: it looks the path up in the body map that serve fills and appends it
 * to hits. Both collections are concurrent because the handler runs on the server's thread while
 * the test reads them.
 */
package com.prinotra.mogo.util;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An HTTP server on 127.0.0.1 for the tests and the example: it serves the bodies given to
 * serve, answers 404 to any other path, and records every path requested.
 */
public class LocalServer {

	public final List<String> hits = new CopyOnWriteArrayList<String>();
	private final Map<String, byte[]> bodies = new ConcurrentHashMap<String, byte[]>();
	private final HttpServer server;

	public LocalServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			hits.add(path);
			byte[] body = bodies.get(path);
			// A length of -1 tells HttpServer that no body follows, which fits the 404. For a 200
			// the exact body length is sent.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
			exchange.close();
		});
		server.start();
	}

	public String serve(String path, byte[] body) {
		bodies.put(path, body);
		return url(path);
	}

	public String url(String path) {
		// The port is read back from the bound address because port 0 was asked for.
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/** Waits up to ten seconds for path to be requested. */
	public boolean awaitHit(String path) throws InterruptedException {
		for (int i = 0; i < 200 && !hits.contains(path); i++) {
			Thread.sleep(50);
		}
		return hits.contains(path);
	}

	public void stop() {
		server.stop(0);
	}
}
