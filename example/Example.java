/*
 * Prints the library's build identity from BuildConfig, then a few generated resource ids as
 * eight-digit hex so the package byte and type byte of each id can be read off directly.
 */
import velronix.punk.street.art.BuildConfig;
import velronix.punk.street.art.R;

/** What a caller of the library writes: the build identity, a few resource ids and one styled attribute. */
public class Example {
    public static void main(String[] args) {
        System.out.println(BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_CODE + " (" + BuildConfig.BUILD_TYPE
                + ", flavor '" + BuildConfig.FLAVOR + "', version name '" + BuildConfig.VERSION_NAME + "', debug "
                + BuildConfig.DEBUG + ")");
        System.out.printf("R.string.app_name = 0x%08x%n", R.string.app_name);
        System.out.printf("R.layout.theme_detail = 0x%08x%n", R.layout.theme_detail);
        System.out.printf("R.drawable.ic_launcher = 0x%08x%n", R.drawable.ic_launcher);
        // Indexing the ThemeInfo array with ThemeInfo_author yields an attribute id, which RTest
        // expects to equal R.attr.author.
        System.out.printf("ThemeInfo author attr = 0x%08x (R.attr.author = 0x%08x)%n",
                R.styleable.ThemeInfo[R.styleable.ThemeInfo_author], R.attr.author);
    }
}
