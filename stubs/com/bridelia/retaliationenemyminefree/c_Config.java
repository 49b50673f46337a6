package com.bridelia.retaliationenemyminefree;

// Stand-in for the config module behind bb_config: reads "key=value" lines from a script text;
// blank lines and lines starting with '#' or ';' are skipped. m_path names where the text came
// from ("" for a script).
class c_Config {
	public String m_path;
	java.util.HashMap<String, String> m_values = new java.util.HashMap<String, String>();

	public c_Config m_Config_new() {
		return this;
	}

	public void p_Parse(String t_script) {
		for (String line : bb_std_lang.split(bb_std_lang.replace(t_script, "\r", ""), "\n")) {
			line = line.trim();
			int eq = line.indexOf('=');
			if (eq > 0 && !line.startsWith("#") && !line.startsWith(";")) {
				m_values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
			}
		}
	}
}
