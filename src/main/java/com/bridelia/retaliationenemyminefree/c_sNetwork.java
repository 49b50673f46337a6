/*
 * Stores a network endpoint, a host and a port, together with a colour string, a name and
 * connection flags. m_sNetwork_new points it at the loopback address with port 0, and p_isEqual
 * returns 1 for a match and 0 otherwise.
 */
package com.bridelia.retaliationenemyminefree;

class c_sNetwork
{
    String m_color;
    String m_host;
    int m_port;
    boolean m_connected,m_sending;
    boolean m_init;
    String m_name;

    c_sNetwork(){
        this.m_color="";
        this.m_host="";
        this.m_port=0;
        this.m_connected=false;
        this.m_sending=false;
        this.m_init=false;
        this.m_name="";
    }

    public final c_sNetwork m_sNetwork_new(){
        this.m_color="-1";
        this.m_host="127.0.0.1";
        this.m_port=0;
        this.m_connected=false;
        this.m_sending=false;
        this.m_init=false;
        return this;
    }

    public final c_sNetwork m_sNetwork_new2(c_sNetwork o2){
        this.m_color=o2.m_color;
        this.m_host=o2.m_host;
        this.m_port=o2.m_port;
        this.m_connected=o2.m_connected;
        this.m_sending=o2.m_sending;
        this.m_init=o2.m_init;
        return this;
    }

    public final int p_isEqual(c_sNetwork n){
        // Only host and port are compared, with the host matched exactly and case-sensitively, so
        // colour, name and flags do not change the result.
        if(this.m_host.compareTo(n.m_host)==0 && this.m_port==n.m_port){
            return 1;
        }
        return 0;
    }

}
