/*
 * Sends a GET request when constructed, with itself as the completion handler; when that request
 * finishes, a positive integer in the body becomes the engine's m_pAUTH.m_random.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRand implements c_IOnHttpRequestComplete {

	public final c_classRand m_classRand_new() {
		String url = "http://api.example/randint.php";
		m_post_req = new c_HttpRequest().m_HttpRequest_new2("GET", url, this);
		m_post_req.p_Send();
		return this;
	}

	c_HttpRequest m_post_req;

	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest req) {
		// Replies to other requests, empty or non-numeric bodies and values of zero or less all
		// leave m_random unchanged.
		if (m_post_req == req && req.p_ResponseText().length() > 0) {
			try {
				int rnd = Integer.parseInt(req.p_ResponseText().trim());
				if (rnd > 0) {
					bb_game.g_cENGINE.m_pAUTH.m_random = rnd;
				}
			} catch (NumberFormatException e) {
			}
		}
	}

}
