package com.bridelia.retaliationenemyminefree;

// Stands in for Monkey's brl.socket Socket: a TCP ("stream") socket whose connect runs on a thread
// of its own (java.net.Socket); the result reaches the listener on the game thread through
// bb_asyncevent. The setting of c_HttpRequest (net.server / NET_SERVER) points the connect at that
// address instead of the host and port the code names.
class c_Socket implements c_IAsyncEventSource {
	java.net.Socket m_socket;
	c_IOnConnectComplete m_listener;
	volatile boolean m_done;
	volatile boolean m_connected;

	/**
	 * The protocol argument is ignored, so every socket here is a TCP client that only connects,
	 * while brl.socket's Socket also accepts "server" and "datagram".
	 */
	public c_Socket m_Socket_new(String t_protocol) {
		return this;
	}
	public void p_ConnectAsync(String t_host, int t_port, c_IOnConnectComplete t_listener) {
		String t_server = c_HttpRequest.m_Server();
		if (t_server != null) {
			int t_colon = t_server.lastIndexOf(':');
			t_host = t_colon < 0 ? t_server : t_server.substring(0, t_colon);
			t_port = t_colon < 0 ? 80 : Integer.parseInt(t_server.substring(t_colon + 1));
		}
		final String t_to = t_host;
		final int t_toPort = t_port;
		m_listener = t_listener;
		m_done = false;
		bb_asyncevent.g_AddAsyncEventSource(this);
		Thread t_thread = new Thread(new Runnable() {
			public void run() {
				try {
					java.net.Socket t_socket = new java.net.Socket();
					t_socket.connect(new java.net.InetSocketAddress(t_to, t_toPort), 10000);
					m_socket = t_socket;
					m_connected = true;
				} catch (java.io.IOException t_e) {
					m_connected = false;
				}
				m_done = true;
			}
		}, "SocketConnect");
		t_thread.setDaemon(true);
		t_thread.start();
	}
	public void p_UpdateAsyncEvents() {
		if (m_done) {
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			m_listener.p_OnConnectComplete(m_connected, this);
		}
	}
}
