package welmevex.ldqpirh.ffour.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Util {
    /** Separates the picture paths that a note keeps in its one img string. */
    public static final String PATH_SEPARATOR = ";";

    public static String joinPaths(List<String> paths) {
        return paths.isEmpty() ? null : TextUtils.join(PATH_SEPARATOR, paths);
    }

    /** The paths that joinPaths put into img, in order. */
    public static List<String> getPaths(String img) {
        return new ArrayList<>(Arrays.asList(img.split(PATH_SEPARATOR)));
    }
}
