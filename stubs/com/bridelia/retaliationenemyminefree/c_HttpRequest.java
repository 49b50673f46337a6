package com.bridelia.retaliationenemyminefree;

// Stands in for Monkey's brl.httprequest HttpRequest: sends a GET or POST with the headers and body
// the caller sets, on a thread of its own (java.net.HttpURLConnection), and hands the reply to the
// listener on the game thread through bb_asyncevent.
// Setting: the system property net.server (or the environment variable NET_SERVER), e.g.
// 127.0.0.1:8080, sends every request to that address over plain http, keeping the path and query;
// unset, the URL is used as the code gives it.
class c_HttpRequest implements c_IAsyncEventSource {
	String m_method = "GET";
	String m_url = "";
	c_IOnHttpRequestComplete m_listener;
	java.util.LinkedHashMap<String, String> m_headers = new java.util.LinkedHashMap<String, String>();
	String m_response = "";
	volatile boolean m_done;

	// host:port of the local server the code's hosts are pointed at, or null
	static String m_Server() {
		String t_s = System.getProperty("net.server");
		if (t_s == null || t_s.isEmpty()) {
			t_s = System.getenv("NET_SERVER");
		}
		return t_s == null || t_s.isEmpty() ? null : t_s;
	}
	// The URL to open: scheme and host replaced by the setting, and the characters a URL can't
	// hold raw (the code leaves spaces and quotes in its queries) percent-encoded.
	static String m_Target(String t_url) {
		String t_server = m_Server();
		if (t_server != null) {
			int t_path = t_url.indexOf('/', t_url.indexOf("://") + 3);
			t_url = "http://" + t_server + (t_path < 0 ? "/" : t_url.substring(t_path));
		}
		StringBuilder t_out = new StringBuilder();
		for (byte t_b : t_url.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
			int t_c = t_b & 0xff;
			if (t_c > 32 && t_c < 127 && "\"<>\\^`{|}".indexOf(t_c) == -1) {
				t_out.append((char) t_c);
			} else {
				t_out.append(String.format("%%%02X", t_c));
			}
		}
		return t_out.toString();
	}

	public c_HttpRequest m_HttpRequest_new2(String t_method, String t_url, c_IOnHttpRequestComplete t_listener) {
		m_method = t_method;
		m_url = t_url;
		m_listener = t_listener;
		return this;
	}
	public void p_SetHeader(String t_name, String t_value) {
		m_headers.put(t_name, t_value);
	}
	public void p_Send() {
		p_Start(null);
	}
	public void p_Send2(String t_data, String t_mimeType, String t_encoding) {
		m_headers.put("Content-Type", t_mimeType);
		p_Start(t_data.getBytes(java.nio.charset.Charset.forName(t_encoding)));
	}
	public String p_ResponseText() {
		return m_response;
	}
	void p_Start(final byte[] t_body) {
		m_done = false;
		m_response = "";
		bb_asyncevent.g_AddAsyncEventSource(this);
		Thread t_thread = new Thread(new Runnable() {
			public void run() {
				m_response = p_Fetch(t_body);
				m_done = true;
			}
		}, "HttpRequest");
		t_thread.setDaemon(true);
		t_thread.start();
	}
	// Runs off the game thread; a failed request gives an empty reply, as the callers expect.
	String p_Fetch(byte[] t_body) {
		java.net.HttpURLConnection t_con = null;
		try {
			t_con = (java.net.HttpURLConnection) new java.net.URL(m_Target(m_url)).openConnection();
			t_con.setConnectTimeout(10000);
			t_con.setReadTimeout(30000);
			t_con.setRequestMethod(m_method);
			for (java.util.Map.Entry<String, String> t_h : m_headers.entrySet()) {
				t_con.setRequestProperty(t_h.getKey(), t_h.getValue());
			}
			if (t_body != null) {
				t_con.setDoOutput(true);
				t_con.getOutputStream().write(t_body);
			}
			java.io.InputStream t_in = t_con.getResponseCode() >= 400 ? t_con.getErrorStream() : t_con.getInputStream();
			return t_in == null ? "" : new String(t_in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		} catch (java.io.IOException t_e) {
			return "";
		} finally {
			if (t_con != null) {
				t_con.disconnect();
			}
		}
	}
	public void p_UpdateAsyncEvents() {
		if (m_done) {
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			m_listener.p_OnHttpRequestComplete(this);
		}
	}
}
