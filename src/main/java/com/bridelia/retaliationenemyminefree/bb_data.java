package com.bridelia.retaliationenemyminefree;

class bb_data {
    // Relative paths without a scheme are resolved against the app's data folder.
    public static String g_FixDataPath(String t_path) {
        int t_i = t_path.indexOf(":/");
        if ((t_i == -1 || t_path.indexOf("/") != t_i + 1) && !t_path.startsWith("./") && !t_path.startsWith("/")) {
            return "monkey://data/" + t_path;
        }
        return t_path;
    }
}
