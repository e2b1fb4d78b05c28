// Runs in generate-sources (gmavenplus, see pom.xml). Maven puts no AAR on a class path, so this:
//  1. unpacks every AAR of the build into target/aar/<artifactId>, jetifying the support-library
//     based ones to androidx first;
//  2. puts each AAR's classes.jar and libs/*.jar into target/classes, so that compiling, the tests
//     and the start see them;
//  3. runs Debian's aapt over the manifest, src/main/res and every AAR's res/, writing R.java (for
//     this app and each library package with resources) and the resource apk that Robolectric reads
//     through com/android/tools/test_config.properties;
//  4. adds stubs/ and the generated R sources as source roots.
import groovy.ant.AntBuilder
import groovy.xml.XmlSlurper
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import com.android.tools.build.jetifier.processor.TimestampsPolicy

def base = project.basedir
def target = new File(project.build.directory)
def classesDir = new File(project.build.outputDirectory)
def aarRoot = new File(target, 'aar')
def jetifyGroups = ['com.hannesdorfmann.mosby3', 'com.jakewharton.rxbinding2', 'com.google.dagger']
def ant = new AntBuilder()
ant.project.buildListeners[0].messageOutputLevel = 1

def aars = project.artifacts.findAll { it.type == 'aar' }.sort { it.artifactId }
def stamp = new File(aarRoot, 'done-' + aars.collect { it.artifactId + '-' + it.version }.join(',').md5())
if (!stamp.exists() || !new File(classesDir, 'androidx/appcompat/app/AppCompatActivity.class').exists()) {
    ant.delete(dir: aarRoot)
    aarRoot.mkdirs()
    def processor = null
    aars.each { a ->
        File aar = a.file
        if (a.groupId in jetifyGroups) {
            if (processor == null) {
                // Kotlin companions: Groovy reads X.Companion as the nested class, so take the fields.
                def keep = TimestampsPolicy.getField('Companion').get(null).KEEP_PREVIOUS
                processor = Processor.getField('Companion').get(null).createProcessor4(
                        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null, keep)
            }
            File out = new File(aarRoot, 'jetified-' + aar.name)
            processor.transform2([new FileMapping(aar, out)] as Set, true, false)
            aar = out
        }
        File dir = new File(aarRoot, a.artifactId)
        ant.unzip(src: aar, dest: dir)
        def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles() ?: []).toList()
        jars.findAll { it.name.endsWith('.jar') && it.exists() }.each {
            ant.unzip(src: it, dest: classesDir) { patternset { exclude(name: 'META-INF/**') } }
        }
    }
    stamp.createNewFile()
}

// aapt: this app's res first, then each library's, overlaid; R for every package that has res/.
def resDirs = []
def packages = []
aars.each { a ->
    File dir = new File(aarRoot, a.artifactId)
    File res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) {
        resDirs << res
        def pkg = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
        if (!(pkg in packages)) packages << pkg
    }
}
def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
File apk = new File(target, 'resources.ap_')
File manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '--extra-packages', packages.join(':'),
        '-J', rDir.path, '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) {
    throw new IllegalStateException('aapt failed:\n' + err)
}

File config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_custom_package=com.raltafen.airportcarrental
"""

project.addCompileSourceRoot(new File(base, 'stubs').path)
project.addCompileSourceRoot(rDir.path)
