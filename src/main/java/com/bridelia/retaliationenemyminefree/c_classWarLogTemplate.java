/*
 * Base class for the per-command handlers. Each subclass turns the token array of one line into a
 * c_sCommand and back, and sets the two flags after calling m_classWarLogTemplate_new, which
 * resets both to false. The helpers convert between words in a line and the numbers stored in a
 * command. Word lookups are case-insensitive, and unknown words fall back to 0 or -1 depending on
 * the helper.
 */
package com.bridelia.retaliationenemyminefree;

abstract class c_classWarLogTemplate {
    /**
     * Read through p_SendNetwork2; c_classWarLog.p_SendNetwork uses it to decide whether a command
     * type is transmitted.
     */
    boolean m_bSendNetwork = false;
    /**
     * When true, c_classWarLog.p_Encode prefixes the line with @@.
     */
    boolean m_bServerPriority = false;

    public final c_classWarLogTemplate m_classWarLogTemplate_new() {
        this.m_bSendNetwork = false;
        this.m_bServerPriority = false;
        return this;
    }

    public final boolean p_IsServerPriority() {
        return this.m_bServerPriority;
    }

    public final boolean p_SendNetwork2() {
        return this.m_bSendNetwork;
    }

    /**
     * Trims, then parses; non-numeric text throws NumberFormatException.
     */
    public final int p_GetInt(String t__str) {
        return Integer.parseInt(t__str.trim());
    }

    /**
     * Wraps the lowercased word in single quotes unless the input already contains a quote, so MOV
     * and 'mov' both give 2. Unrecognised phases give 0, and p_GetPhase3 reverses the mapping into
     * the quoted form.
     */
    public final int p_GetPhase2(String t__phase) {
        String t_data = t__phase.toLowerCase();
        String t_data2 = "'" + t_data + "'";
        if (t__phase.indexOf("'", 0) != -1) {
            t_data2 = t_data;
        }
        return t_data2.compareTo("'ini'") == 0 ? 1 : t_data2.compareTo("'mov'") == 0 ? 2 : t_data2.compareTo("'com'") == 0 ? 3 : t_data2.compareTo("'cas'") == 0 ? 4 : t_data2.compareTo("'tak'") == 0 ? 5 : t_data2.compareTo("'nca'") == 0 ? 6 : t_data2.compareTo("'rei'") == 0 ? 7 : 0;
    }

    public final String p_GetPhase3(int t__phase) {
        int t_1 = t__phase;
        // Numbers outside 1 to 7 give an empty string.
        return t_1 == 1 ? "'ini'" : t_1 == 2 ? "'mov'" : t_1 == 3 ? "'com'" : t_1 == 4 ? "'cas'" : t_1 == 5 ? "'tak'" : t_1 == 6 ? "'nca'" : t_1 == 7 ? "'rei'" : "";
    }

    public final int p_GetNCA2(String t__type) {
        // Only hide maps to 2. p_GetNCA3 writes every other number as none, which reads back as 0.
        return t__type.toLowerCase().compareTo("hide") == 0 ? 2 : 0;
    }

    public final String p_GetNCA3(int t__type) {
        return t__type == 2 ? "hide" : "none";
    }

    public final int p_GetUnit5(String t__type) {
        String t_data = t__type.toLowerCase();
        String t_data2 = t_data.trim();
        // Trims its input, unlike the phase and position helpers; unknown unit types give -1.
        return t_data2.compareTo("armour") == 0 ? 0 : t_data2.compareTo("infantry") == 0 ? 1 : t_data2.compareTo("artillery") == 0 ? 4 : t_data2.compareTo("flag") == 0 ? 6 : -1;
    }

    public final int p_GetModify(String t__type) {
        return t__type.toLowerCase().compareTo("unhide") == 0 ? 1 : 0;
    }

    public final String p_GetModify2(int t__type) {
        return t__type == 1 ? "unhide" : "none";
    }

    public final int p_GetColor2(String t__type) {
        String t_data = t__type.toLowerCase();
        // Yields 1 only for red, in any letter case, and 0 for white and any other text.
        return (t_data.compareTo("white") == 0 || t_data.compareTo("red") != 0) ? 0 : 1;
    }

    public final int p_GetButton(String t__type) {
        String t_data = t__type.toLowerCase();
        // pass and hide become 1000 and 1001; any other text gives -1.
        return t_data.compareTo("pass") == 0 ? 1000 : t_data.compareTo("hide") == 0 ? 1001 : -1;
    }

    public final int p_GetPos(String t__pos) {
        String t_data = t__pos.toLowerCase();
        String t_data2 = "'" + t_data + "'";
        if (t__pos.indexOf("'", 0) != -1) {
            t_data2 = t_data;
        }
        // Uses the same quote wrapping as p_GetPhase2. For example, NE becomes 'ne' and gives 2,
        // nw gives 1, c gives 8, and unknown text gives -1.
        return t_data2.compareTo("'n'") == 0 ? 0 : t_data2.compareTo("'ne'") == 0 ? 2 : t_data2.compareTo("'e'") == 0 ? 3 : t_data2.compareTo("'se'") == 0 ? 4 : t_data2.compareTo("'s'") == 0 ? 5 : t_data2.compareTo("'sw'") == 0 ? 6 : t_data2.compareTo("'w'") == 0 ? 7 : t_data2.compareTo("'nw'") == 0 ? 1 : t_data2.compareTo("'c'") == 0 ? 8 : -1;
    }

    public final int p_GetSymbol(String t__type) {
        String t_data = t__type.toLowerCase();
        return t_data.compareTo("canhide") == 0 ? 3 : t_data.compareTo("production") == 0 ? 4 : -1;
    }

    /**
     * Receives the tokens of one line after c_classWarLog.p_Decode has removed any sender and @@
     * prefix; token 0 is the player id and token 1 the keyword in the shown handlers.
     */
    public abstract c_sCommand p_Decode2(String[] t__string);

    /**
     * Produces the line without the @@ marker, which c_classWarLog.p_Encode adds when needed.
     */
    public abstract String p_Encode(c_sCommand t__command);
}
