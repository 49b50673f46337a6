package com.bridelia.retaliationenemyminefree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

// Stands in for the game's online server (not rebuilt): a plain HTTP server on 127.0.0.1
// (com.sun.net.httpserver) answering the requests of the c_class*G classes and of
// c_classServerCenter / c_classServerCenterClient in the JSON they parse, each answer made from its
// own state: the users provisioned in a file of its own (one "name password" a line; a user's id is
// its line number among the users), sessions with the login challenge, presence, matches and each
// match's numbered command log. The game reaches it through the net.server setting (c_HttpRequest).
// Start: c_StandInServer <port> <users file>
public class c_StandInServer implements com.sun.net.httpserver.HttpHandler {
	static class c_User {
		String m_name;
		String m_password;
		int m_id;
		long m_seen;
		String m_ip = "";
		String m_port = "";
		String m_os = "";
		c_Match m_match;
	}
	static class c_Session {
		String m_id;
		int m_nonce;
		c_User m_user;
	}
	static class c_Match {
		int m_id;
		c_User m_host;
		String m_state = "w";
		List<c_User> m_clients = new ArrayList<c_User>();
		TreeMap<Integer, String[]> m_log = new TreeMap<Integer, String[]>();
	}

	LinkedHashMap<String, c_User> m_users = new LinkedHashMap<String, c_User>();
	HashMap<String, c_Session> m_sessions = new HashMap<String, c_Session>();
	LinkedHashMap<Integer, c_Match> m_matches = new LinkedHashMap<Integer, c_Match>();
	java.security.SecureRandom m_random = new java.security.SecureRandom();
	com.sun.net.httpserver.HttpServer m_http;
	// the salts the game hashes the password with
	c_classAuth m_auth = new c_classAuth();

	public static void main(String[] t_args) throws java.io.IOException {
		c_StandInServer t_server = new c_StandInServer().m_StandInServer_new(Integer.parseInt(t_args[0]), t_args[1]);
		System.out.println("Stand-in game server on 127.0.0.1:" + t_server.p_Port());
	}
	c_StandInServer m_StandInServer_new(int t_port, String t_usersFile) throws java.io.IOException {
		for (String t_line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(t_usersFile))) {
			String[] t_f = t_line.trim().split("\\s+", 2);
			if (t_f.length == 2 && !t_f[0].startsWith("#")) {
				c_User t_u = new c_User();
				t_u.m_name = t_f[0];
				t_u.m_password = t_f[1];
				t_u.m_id = m_users.size() + 1;
				m_users.put(t_u.m_name, t_u);
			}
		}
		m_http = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), t_port), 0);
		m_http.createContext("/", this);
		m_http.start();
		return this;
	}
	int p_Port() {
		return m_http.getAddress().getPort();
	}
	void p_Stop() {
		m_http.stop(0);
	}

	public synchronized void handle(com.sun.net.httpserver.HttpExchange t_ex) throws java.io.IOException {
		String t_path = t_ex.getRequestURI().getRawPath();
		Map<String, List<String>> t_q = new HashMap<String, List<String>>();
		String t_query = t_ex.getRequestURI().getRawQuery();
		for (String t_part : t_query == null ? new String[0] : t_query.split("&")) {
			int t_eq = t_part.indexOf('=');
			String t_key = m_Decode(t_eq < 0 ? t_part : t_part.substring(0, t_eq));
			if (!t_q.containsKey(t_key)) {
				t_q.put(t_key, new ArrayList<String>());
			}
			t_q.get(t_key).add(t_eq < 0 ? "" : m_Decode(t_part.substring(t_eq + 1)));
		}
		String t_cookie = t_ex.getRequestHeaders().getFirst("Cookie");
		c_Session t_session = null;
		if (t_cookie != null && t_cookie.contains("PHPSESSID=")) {
			t_session = m_sessions.get(t_cookie.substring(t_cookie.indexOf("PHPSESSID=") + 10).split(";")[0].trim());
		}
		String t_ip = t_ex.getRemoteAddress().getAddress().getHostAddress();
		Object t_reply = p_Answer(t_path.substring(t_path.lastIndexOf('/') + 1), t_q, t_session, t_ip);
		byte[] t_body = (t_reply == null ? "not found" : t_reply instanceof Map ? new org.json.JSONObject((Map) t_reply).toString() : t_reply.toString()).getBytes(java.nio.charset.StandardCharsets.UTF_8);
		t_ex.getResponseHeaders().set("Content-Type", t_reply instanceof Map ? "application/json" : "text/plain");
		t_ex.sendResponseHeaders(t_reply == null ? 404 : 200, t_body.length);
		t_ex.getResponseBody().write(t_body);
		t_ex.close();
	}
	// %XX only: a '+' stays as it is
	static String m_Decode(String t_s) {
		return java.net.URLDecoder.decode(t_s.replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8);
	}
	static Map<String, Object> m_Map(Object... t_kv) {
		LinkedHashMap<String, Object> t_m = new LinkedHashMap<String, Object>();
		for (int t_i = 0; t_i < t_kv.length; t_i += 2) {
			t_m.put((String) t_kv[t_i], t_kv[t_i + 1]);
		}
		return t_m;
	}
	static Map<String, Object> m_Error(String t_message) {
		return m_Map("error", t_message);
	}
	static String m_Param(Map<String, List<String>> t_q, String t_key) {
		List<String> t_v = t_q.get(t_key);
		return t_v == null ? "" : t_v.get(0);
	}
	static int m_Int(String t_s) {
		try {
			return Integer.parseInt(t_s.trim());
		} catch (NumberFormatException t_e) {
			return -1;
		}
	}
	List<c_User> p_Online(long t_now) {
		List<c_User> t_online = new ArrayList<c_User>();
		for (c_User t_u : m_users.values()) {
			if (t_u.m_seen > 0 && t_now - t_u.m_seen < 20000) {
				t_online.add(t_u);
			}
		}
		return t_online;
	}
	c_Match p_Open(String t_id) {
		c_Match t_m = m_matches.get(m_Int(t_id));
		return t_m != null && (t_m.m_state.equals("w") || t_m.m_state.equals("s")) ? t_m : null;
	}
	Map<String, Object> p_MatchJson(c_Match t_m) {
		List<Object> t_clients = new ArrayList<Object>();
		for (c_User t_c : t_m.m_clients) {
			t_clients.add(m_Map("username", t_c.m_name, "uid", String.valueOf(t_c.m_id), "ip", t_c.m_ip, "port", t_c.m_port, "os", t_c.m_os));
		}
		return m_Map("id", String.valueOf(t_m.m_id), "host", String.valueOf(t_m.m_host.m_id), "currentstate", t_m.m_state, "clients", t_clients);
	}
	// A user leaves its match; the host leaving cancels it for everyone.
	void p_Leave(c_User t_u, c_Match t_m) {
		t_m.m_clients.remove(t_u);
		t_u.m_match = null;
		if (t_m.m_host == t_u) {
			p_Abort(t_m);
		}
	}
	void p_Abort(c_Match t_m) {
		t_m.m_state = "a";
		for (c_User t_c : t_m.m_clients) {
			if (t_c.m_match == t_m) {
				t_c.m_match = null;
			}
		}
	}

	Object p_Answer(String t_name, Map<String, List<String>> t_q, c_Session t_s, String t_ip) {
		long t_now = System.currentTimeMillis();
		if (t_name.equals("sessG.php")) {
			byte[] t_id = new byte[16];
			m_random.nextBytes(t_id);
			String t_sessid = String.format("%032x", new java.math.BigInteger(1, t_id));
			c_Session t_new = new c_Session();
			t_new.m_id = t_sessid;
			t_new.m_nonce = 1 + m_random.nextInt(999999999);
			m_sessions.put(t_sessid, t_new);
			return m_Map("sessid", t_sessid, "nonce", t_new.m_nonce);
		}
		if (t_name.equals("randint.php")) {
			return String.valueOf(1 + m_random.nextInt(1000));
		}
		if (t_name.equals("userinfoG.php")) {
			List<Object> t_info = new ArrayList<Object>();
			if (m_users.containsKey(m_Param(t_q, "u"))) {
				t_info.add(m_Map("avatar", ""));
			}
			return m_Map("userinfo", t_info);
		}
		if (t_s == null) {
			return m_Error("No session");
		}
		if (t_name.equals("loginG.php")) {
			// The client sends 32 characters of SHA256(s1+s2) from any offset, where
			// s1=SHA256(salt1+password+salt2) and s2=SHA256(nonce+s1+sessid).
			c_User t_u = m_users.get(m_Param(t_q, "username"));
			String t_c = m_Param(t_q, "cresponse");
			if (t_u != null && m_Param(t_q, "nonce").equals(String.valueOf(t_s.m_nonce)) && t_c.length() == 32) {
				String t_s1 = SHA256.sha256(m_auth.m_slp1 + t_u.m_password + m_auth.m_slp2);
				if (SHA256.sha256(t_s1 + SHA256.sha256(t_s.m_nonce + t_s1 + t_s.m_id)).contains(t_c)) {
					t_s.m_user = t_u;
					t_u.m_seen = t_now;
					t_u.m_ip = t_ip;
					String t_id = String.valueOf(t_u.m_id);
					return m_Map("nowip", t_ip, "uid", t_id, "em_uid", t_id, "avatar", "", "activate", new ArrayList<Object>());
				}
			}
			return m_Error("Wrong user name or password");
		}
		c_User t_u = t_s.m_user;
		if (t_u == null) {
			return m_Error("Not logged in");
		}
		t_u.m_seen = t_now;
		String t_id = m_Param(t_q, "id");
		if (t_name.equals("logoutG.php")) {
			t_s.m_user = null;
			t_u.m_seen = 0;
			return m_Map("logout", t_u.m_name);
		}
		if (t_name.equals("em_connectG.php")) {
			t_u.m_ip = t_ip;
			t_u.m_port = m_Param(t_q, "p");
			t_u.m_os = m_Param(t_q, "os");
			return m_Map("ip", t_u.m_ip, "port", t_u.m_port);
		}
		if (t_name.equals("em_onlineG.php") || t_name.equals("em_pingG.php")) {
			List<Object> t_players = new ArrayList<Object>();
			for (c_User t_o : p_Online(t_now)) {
				t_players.add(m_Map("username", t_o.m_name));
			}
			return t_name.equals("em_pingG.php") ? m_Map("online", String.valueOf(t_players.size())) : m_Map("players", t_players);
		}
		if (t_name.equals("em_createG.php")) {
			if (t_u.m_match != null) {
				p_Leave(t_u, t_u.m_match);
			}
			c_Match t_m = new c_Match();
			t_m.m_id = m_matches.size() + 1;
			t_m.m_host = t_u;
			t_m.m_clients.add(t_u);
			m_matches.put(t_m.m_id, t_m);
			t_u.m_match = t_m;
			return m_Map("gamevars", m_Map("match_id", String.valueOf(t_m.m_id)));
		}
		if (t_name.equals("em_matchesG.php")) {
			if (t_q.containsKey("id")) {
				c_Match t_m = p_Open(t_id);
				if (t_m == null) {
					return m_Error("No match " + t_id);
				}
				List<Object> t_one = new ArrayList<Object>();
				t_one.add(p_MatchJson(t_m));
				return m_Map("matches", t_one);
			}
			List<Object> t_list = new ArrayList<Object>();
			for (c_Match t_m : m_matches.values()) {
				if (p_Open(String.valueOf(t_m.m_id)) != null) {
					t_list.add(p_MatchJson(t_m));
				}
			}
			return t_list.isEmpty() ? m_Map("count", 0) : m_Map("count", t_list.size(), "matches", t_list);
		}
		if (t_name.equals("em_joinG.php")) {
			c_User t_host = m_users.get(m_Param(t_q, "h"));
			c_Match t_m = t_host == null ? null : t_host.m_match;
			if (t_m == null || t_m.m_host != t_host || !t_m.m_state.equals("w")) {
				return m_Error("No open match hosted by " + m_Param(t_q, "h"));
			}
			if (t_u.m_match != t_m) {
				if (t_u.m_match != null) {
					p_Leave(t_u, t_u.m_match);
				}
				t_m.m_clients.add(t_u);
				t_u.m_match = t_m;
			}
			return m_Map("joinvars", m_Map("matchid", String.valueOf(t_m.m_id)));
		}
		if (t_name.equals("em_addcmdC.php") || t_name.equals("em_getcmdC.php")) {
			c_Match t_m = t_u.m_match;
			if (t_m == null) {
				return m_Error("Not in a match");
			}
			int t_n = m_Int(t_id);
			String[] t_entry = t_m.m_log.get(t_n);
			if (t_name.equals("em_getcmdC.php")) {
				return t_entry == null ? m_Error("Could not find any command with that id in that match") : m_Map("got", m_Map("client", t_entry[0], "cmd", t_entry[1]));
			}
			if (t_entry != null) {
				return m_Error("duplicate commandid recorded. There is already a command with that id");
			}
			String t_text = m_Param(t_q, "text");
			if (t_text.startsWith("\"'")) {
				t_text = t_text.substring(2);
			}
			if (t_text.endsWith("\"")) {
				t_text = t_text.substring(0, t_text.length() - 1);
			}
			t_m.m_log.put(t_n, new String[] {String.valueOf(t_u.m_id), t_text});
			return m_Map("ok", "ADD CMD", "id", String.valueOf(t_n));
		}
		if (!t_name.matches("em_(start|abort|finish|leave)G\\.php")) {
			return null;
		}
		// these name a match the user is in
		c_Match t_m = m_matches.get(m_Int(t_id));
		if (t_m == null || !t_m.m_clients.contains(t_u)) {
			return m_Error("Not in match " + t_id);
		}
		if (t_name.equals("em_leaveG.php")) {
			p_Leave(t_u, t_m);
			return m_Map("left", String.valueOf(t_m.m_id));
		}
		if (t_name.equals("em_finishG.php")) {
			// the first player to report ends it; each one that reports is out of it
			if (t_m.m_state.equals("s")) {
				t_m.m_state = "f";
			}
			t_u.m_match = null;
		} else if (t_m.m_host != t_u || !t_m.m_state.equals("w") && t_name.equals("em_startG.php")) {
			return m_Error("Only the host of a waiting match can do that");
		} else if (t_name.equals("em_startG.php")) {
			t_m.m_state = "s";
		} else {
			p_Abort(t_m);
		}
		return m_Map("match", String.valueOf(t_m.m_id), "currentstate", t_m.m_state);
	}
}
