// Run by gmavenplus-plugin (goal execute, phase generate-sources) in module app.
// Inputs : src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional), and the AARs
//          unpacked by android-deps (index file given as property aarIndex).
// Outputs: target/android/AndroidManifest.xml      merged manifest (app + libraries, simple merge)
//          target/android/resources.ap_            resources package made by Debian's aapt
//          target/android/assets/                  merged assets
//          target/android/R.txt                    all symbols with their final ids
//          target/generated-sources/aapt/          R.java of the app package (seen by kotlinc and javac)
//          target/generated-sources/aapt-libs/     R.java of every library package that has an R.txt,
//                                                  holding only the symbols of that R.txt (javac only)
//          target/generated-test-sources/aapt-libs/  the same for test-only libraries (javac testCompile)
//          target/generated-test-resources/android/com/android/tools/test_config.properties
//                                                  read by Robolectric (binary resources mode)
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Element

long t0 = System.currentTimeMillis()
File base = project.basedir
File target = new File(project.build.directory)
File out = new File(target, 'android')
File genApp = new File(target, 'generated-sources/aapt')
File genLibs = new File(target, 'generated-sources/aapt-libs')
File genTestLibs = new File(target, 'generated-test-sources/aapt-libs')
File genTestRes = new File(target, 'generated-test-resources/android')
String aaptExe = binding.hasVariable('aapt') ? aapt : 'aapt'
String framework = binding.hasVariable('frameworkRes') ? frameworkRes : '/usr/share/android-framework-res/framework-res.apk'
File index = new File(aarIndex)
File srcMainDir = binding.hasVariable('srcMain') ? new File(srcMain) : new File(base, 'src/main')
File appManifest = new File(srcMainDir, 'AndroidManifest.xml')
File appRes = new File(srcMainDir, 'res')
File appAssets = new File(srcMainDir, 'assets')

[out, genApp, genLibs, genTestLibs, genTestRes].each { it.deleteDir(); it.mkdirs() }
if (!new File(framework).isFile()) throw new IllegalStateException("${framework} is missing: apt-get install android-framework-res")

// ---- libraries, in resolution order: scope, g:a:v, package, dir
def libs = index.readLines().findAll { it.trim() }.collect { def p = it.split('\t', -1); [scope: p[0], gav: p[1], pkg: p[2], dir: new File(p[3])] }

// ---- 1. copy library res dirs, with the two fixes aapt (v1, API 29 framework) needs
//   a) <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
//   b) drop <attr name="android:lStar"/> from declare-styleable (attr added in API 31, unknown to framework-res 29)
def resDirs = []
libs.eachWithIndex { lib, i ->
    File src = new File(lib.dir, 'res')
    if (!src.isDirectory() || !src.list()) return
    File dst = new File(out, String.format('res/%02d-%s', i, lib.gav.split(':')[1]))
    src.eachFileRecurse { f ->
        if (!f.isFile()) return
        File d = new File(dst, src.toPath().relativize(f.toPath()).toString())
        d.parentFile.mkdirs()
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            String s = f.getText('UTF-8')
            s = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            s = s.replaceAll(/\s*<attr\s+name="android:lStar"\s*\/>/, '')
            d.setText(s, 'UTF-8')
        } else {
            Files.copy(f.toPath(), d.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
    }
    resDirs << dst
}

// ---- 2. merged assets (app first, then libraries; first one wins)
File assets = new File(out, 'assets')
assets.mkdirs()
([appAssets] + libs.collect { new File(it.dir, 'assets') }).findAll { it.isDirectory() }.each { src ->
    src.eachFileRecurse { f ->
        if (!f.isFile()) return
        File d = new File(assets, src.toPath().relativize(f.toPath()).toString())
        if (!d.exists()) { d.parentFile.mkdirs(); Files.copy(f.toPath(), d.toPath()) }
    }
}

// ---- 3. merged manifest: app manifest + children of every library manifest (simple merge)
// elements are keyed by tag + android:name; the first one wins, children are merged the same way;
// tools:node="remove" in the app manifest removes an element; ${applicationId} is replaced.
def ANDROID = 'http://schemas.android.com/apk/res/android'
def TOOLS = 'http://schemas.android.com/tools'
def dbf = DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
def doc = dbf.newDocumentBuilder().parse(appManifest)
Element appRoot = doc.documentElement
String appPkg = appRoot.getAttribute('package')
def elems = { Element e -> (0..<e.childNodes.length).collect { e.childNodes.item(it) }.findAll { it instanceof Element } }
def keyOf = { Element e -> e.tagName + '|' + (e.getAttributeNS(ANDROID, 'name') ?: '') }
def removed = [] as Set
def mergeInto
mergeInto = { Element dst, Element src ->
    elems(src).each { Element c ->
        if (c.tagName == 'uses-sdk') return
        String k = keyOf(c)
        if (k in removed) return
        Element existing = elems(dst).find { keyOf(it) == k && it.getAttributeNS(ANDROID, 'name') }
        if (existing != null) { mergeInto(existing, c); return }
        if (c.tagName in ['application'] ) {
            Element app = elems(dst).find { it.tagName == 'application' }
            if (app != null) { mergeInto(app, c); return }
        }
        dst.appendChild(doc.importNode(c, true))
    }
}
// collect tools:node="remove" keys from the app manifest and drop those elements
def walkRemove
walkRemove = { Element e ->
    elems(e).each { Element c ->
        if (c.getAttributeNS(TOOLS, 'node') == 'remove') { removed << keyOf(c); e.removeChild(c) } else walkRemove(c)
    }
}
walkRemove(appRoot)
libs.each { lib ->
    File m = new File(lib.dir, 'AndroidManifest.xml')
    if (!m.isFile()) return
    mergeInto(appRoot, dbf.newDocumentBuilder().parse(m).documentElement)
}
// drop whitespace-only text nodes so that the output indents cleanly
def strip
strip = { org.w3c.dom.Node n ->
    (0..<n.childNodes.length).collect { n.childNodes.item(it) }.each { c ->
        if (c.nodeType == org.w3c.dom.Node.TEXT_NODE && !c.textContent.trim()) n.removeChild(c) else strip(c)
    }
}
strip(appRoot)
def t = TransformerFactory.newInstance().newTransformer()
t.setOutputProperty(OutputKeys.INDENT, 'yes')
t.setOutputProperty('{http://xml.apache.org/xslt}indent-amount', '2')
def sw = new StringWriter()
t.transform(new DOMSource(doc), new StreamResult(sw))
String merged = sw.toString().replace('${applicationId}', appPkg)
// drop tools:* attributes, which aapt does not know
merged = merged.replaceAll(/\s+tools:[A-Za-z]+="[^"]*"/, '')
File mergedManifest = new File(out, 'AndroidManifest.xml')
mergedManifest.setText(merged, 'UTF-8')

// ---- 4. aapt
File apk = new File(out, 'resources.ap_')
def cmd = [aaptExe, 'package', '-f', '-m', '--auto-add-overlay',
           '-M', mergedManifest.path,
           '-I', framework,
           '-A', assets.path,
           '-J', genApp.path,
           '--output-text-symbols', out.path,
           '-F', apk.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
new File(out, 'aapt-command.txt').text = cmd.join(' ') + '\n'
def proc = cmd.execute()
def so = new StringBuilder(), se = new StringBuilder()
proc.waitForProcessOutput(so, se)
if (proc.exitValue() != 0) throw new IllegalStateException("aapt failed (${proc.exitValue()}):\n${se}\n${so}\ncommand: ${out}/aapt-command.txt")
if (se.toString().trim()) log.debug("aapt: " + se)

// ---- 5. library R classes from each AAR's R.txt, with the ids aapt gave them
def ids = [:]   // "type name" -> [javaType, value]
new File(out, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.matches()) ids[m.group(2) + ' ' + m.group(3)] = [m.group(1), m.group(4)]
}
def done = [appPkg] as Set
int rClasses = 0, missing = 0
libs.each { lib ->
    File rtxt = new File(lib.dir, 'R.txt')
    if (!lib.pkg || !rtxt.isFile() || rtxt.length() == 0 || !done.add(lib.pkg)) return
    def byType = new TreeMap()
    rtxt.eachLine { l ->
        def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) /
        if (!m.find()) return
        def v = ids[m.group(2) + ' ' + m.group(3)]
        if (v == null) { missing++; log.debug("  ${lib.pkg}: no ${m.group(2)} ${m.group(3)}"); return }
        byType.computeIfAbsent(m.group(2)) { new TreeMap() }[m.group(3)] = v
    }
    def sb = new StringBuilder("/* generated from ${lib.gav} R.txt */\npackage ${lib.pkg};\n\npublic final class R {\n")
    byType.each { type, fields ->
        sb << "  public static final class ${type} {\n"
        fields.each { name, v -> sb << "    public static final ${v[0]} ${name} = ${v[0] == 'int[]' ? v[1] : v[1]};\n" }
        sb << "  }\n"
    }
    sb << "}\n"
    File f = new File(lib.scope == 'test' ? genTestLibs : genLibs, lib.pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.setText(sb.toString(), 'UTF-8')
    rClasses++
}

// ---- 6. source roots and Robolectric's test_config.properties
project.addCompileSourceRoot(genApp.path)
project.addCompileSourceRoot(genLibs.path)
project.addTestCompileSourceRoot(genTestLibs.path)
File cfg = new File(genTestRes, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = mergedManifest.absolutePath
props['android_merged_assets'] = assets.absolutePath
props['android_resource_apk'] = apk.absolutePath
props['android_custom_package'] = appPkg
cfg.withWriter('UTF-8') { props.store(it, 'generated by app/android-resources.groovy') }
def r = new org.apache.maven.model.Resource()
r.directory = genTestRes.path
project.addTestResource(r)
log.info("android resources: ${resDirs.size()} library res dirs, ${rClasses} library R classes " +
        "(${missing} R.txt symbols not in the merged resources), ${System.currentTimeMillis() - t0} ms")
