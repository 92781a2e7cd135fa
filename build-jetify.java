// Build step: rewrites the android.support references of the AARs that still use them
// (SmartRefreshLayout 2.x) to AndroidX with Google's jetifier, so they link against AndroidX.
// Arguments: the ':'-separated AAR list that Maven wrote, and the folder for the rewritten AARs,
// which build-android-res.sh then unpacks in place of the originals.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class BuildJetify {
    public static void main(String[] args) throws Exception {
        File out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> mappings = new HashSet<>();
        for (String aar : new String(Files.readAllBytes(Paths.get(args[0]))).trim().split(":")) {
            File in = new File(aar);
            File target = new File(out, in.getName());
            if (aar.contains("/io/github/scwang90/") && target.lastModified() < in.lastModified()) {
                mappings.add(new FileMapping(in, target));
            }
        }
        if (mappings.isEmpty()) {
            return;
        }
        Processor.Companion.createProcessor(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, "latestReleased", null).transform(mappings, false);
        System.out.println("jetified " + mappings.size() + " AARs into " + out);
    }
}
