/*
 * Checks whether the network can be reached by opening an asynchronous stream socket to a fixed
 * web host on port 80; p_OnConnectComplete stores whether it connected.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAuthIsConnectionMode implements c_IOnConnectComplete
{
	boolean m_bRequest;
	boolean m_bInternetConnection;
	c_Socket m__socket;
	public c_classAuthIsConnectionMode()
	{
		m_bRequest = false;
		m_bInternetConnection = false;
		m__socket = null;
	}
	public final c_classAuthIsConnectionMode m_classAuthIsConnectionMode_new()
	{
		this.m_bRequest=false;
		return this;
	}
	public final void p_GetInternetConnection()
	{
		// m_bRequest blocks a second attempt until the callback clears it, and the result reads
		// false meanwhile.
		if(!m_bRequest){
			m_bInternetConnection=false;
			this.m__socket=new c_Socket().m_Socket_new("stream");
			this.m__socket.p_ConnectAsync("www.gamestudio.example",80,this);
			m_bRequest=true;
		}
	}
	public final boolean p_IsInternetConnection()
	{
		return this.m_bInternetConnection;
	}
	@Override
	public final void p_OnConnectComplete(boolean t_connected,c_Socket t_source)
	{
		m_bInternetConnection=t_connected;
		m_bRequest=false;
	}
}
