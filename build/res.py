#!/usr/bin/env python3
"""Android resources without Gradle (run by Maven at generate-sources; `test` at generate-test-sources).
Unpacks the AARs Maven copied into BUILD/aar-files, puts their jars' classes into BUILD/classes, makes their res/
acceptable to Debian's aapt 1, compiles src/main/res + manifest + library res into R (app package and the
--extra-packages) and BUILD/aapt/resources.ap_, writes one R class per library from its R.txt with the app's ids,
and Robolectric's test_config.properties. Usage: res.py BUILD_DIR [test]"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

B = os.path.abspath(sys.argv[1])
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAIN = os.path.join(ROOT, 'src', 'main')
APP, EXTRA = 'com.hkfycallshow.video', ['com.cssq.base', 'com.cssq.ad']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# SmartRefreshLayout 2.1.0 is built against the support library (Gradle apps run Jetifier): the classes it names.
JETIFY = {b'annotation/': b'androidx/annotation/', b'v4/app/Fragment': b'androidx/fragment/app/Fragment',
          b'design/widget/AppBarLayout': b'com/google/android/material/appbar/AppBarLayout',
          b'design/widget/CoordinatorLayout': b'androidx/coordinatorlayout/widget/CoordinatorLayout',
          b'v4/content/ContextCompat': b'androidx/core/content/ContextCompat',
          b'v4/view/ViewPager': b'androidx/viewpager/widget/ViewPager',
          b'v4/view/NestedScrolling': b'androidx/core/view/NestedScrolling',
          b'v4/view/ScrollingView': b'androidx/core/view/ScrollingView', b'v4/view/ViewCompat': b'androidx/core/view/ViewCompat',
          b'v4/widget/NestedScrollView': b'androidx/core/widget/NestedScrollView',
          b'v7/widget/RecyclerView': b'androidx/recyclerview/widget/RecyclerView'}
JETIFY_RE = re.compile(b'android/support/(' + b'|'.join(map(re.escape, JETIFY)) + b')')
SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def jetify(data):
    """Rewrites the class file's constant-pool strings that name those support classes."""
    if not JETIFY_RE.search(data):
        return data
    out, i, k, count = bytearray(data[:10]), 10, 1, struct.unpack('>H', data[8:10])[0]
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = JETIFY_RE.sub(lambda m: JETIFY[m.group(1)], data[i + 3:i + 3 + n])
            out += b'\x01' + struct.pack('>H', len(s)) + s
            i += 3 + n
        else:
            out += data[i:i + SIZES[tag]]
            i += SIZES[tag]
            k += tag in (5, 6)
        k += 1
    return bytes(out + data[i:])


def unpack(files, classes):
    """Each AAR once into BUILD/aar/<name>; its classes.jar and libs/*.jar into `classes` (Kotlin module files kept)."""
    dirs = []
    for aar in sorted(glob.glob(os.path.join(B, files, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(B, 'aar', name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(aar) as z:
                z.extractall(d + '.tmp')
            patch(os.path.join(d + '.tmp', 'res'))
            os.rename(d + '.tmp', d)
        for jar in glob.glob(os.path.join(d, 'classes.jar')) + glob.glob(os.path.join(d, 'libs', '*.jar')):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    out = n
                    if n.startswith('META-INF/'):
                        if not n.endswith('.kotlin_module'):
                            continue
                        out = 'META-INF/%s-%s' % (name, n[9:].replace('/', '-'))
                    target = os.path.join(classes, out)
                    if n.endswith('/') or os.path.exists(target):
                        continue
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, 'wb') as dst:
                        dst.write(jetify(z.read(n)) if n.endswith('.class') else z.read(n))
        dirs.append(d)
    return dirs


def patch(res):
    """aapt 1 rejects <id name=..> and a format= on redefined android: attrs (constraintlayout)."""
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        t = open(f, encoding='utf-8').read()
        u = re.sub(r'<id\s+name=', '<item type="id" name=', t)
        u = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</id>', r'\1/>', u)
        u = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r'<attr \1', u)
        u = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r'\1', u)
        if u != t:
            open(f, 'w', encoding='utf-8').write(u)


def library_r(dirs, gen):
    """R.java per library package: the symbols of its R.txt, valued from the app's R.txt."""
    app = {}
    for line in open(os.path.join(B, 'aapt', 'R.txt')):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        app[typ, name] = (kind, value)
    packages = {}
    for d in dirs:
        rtxt, manifest = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(manifest)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if pkg in [APP] + EXTRA:
            continue
        keys = packages.setdefault(pkg, set())
        for line in open(rtxt):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in app:
                keys.add((parts[1], parts[2]))
    for pkg, keys in packages.items():
        out = ['package %s;' % pkg, 'public final class R {']
        for typ in sorted({t for t, _ in keys}):
            out.append(' public static final class %s {' % typ)
            for t, name in sorted(keys):
                if t == typ:
                    kind, value = app[t, name]
                    out.append('  public static final %s %s = %s;' % (kind, name, value))
            out.append(' }')
        out.append('}')
        path = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('\n'.join(out) + '\n')


def main():
    if sys.argv[2:] == ['test']:
        unpack('test-aar-files', os.path.join(B, 'test-classes'))
        return
    dirs = unpack('aar-files', os.path.join(B, 'classes'))
    manifest, res = os.path.join(MAIN, 'AndroidManifest.xml'), os.path.join(MAIN, 'res')
    if not os.path.exists(manifest):
        sys.exit('res.py: %s is missing' % manifest)
    resdirs = [r for r in [res] + [os.path.join(d, 'res') for d in dirs] if os.path.isdir(r)]
    # aapt 1 rejects @id/x used before any @+id/x: declare every referenced id in a last, lowest-priority folder.
    ids = set()
    for r in resdirs:
        for f in glob.glob(os.path.join(r, '*', '*.xml')):
            ids.update(re.findall(r'"@id/([\w.]+)"', open(f, encoding='utf-8', errors='replace').read()))
    aapt, gen = os.path.join(B, 'aapt'), os.path.join(B, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(os.path.join(aapt, 'ids', 'values'), exist_ok=True)
    os.makedirs(gen)
    with open(os.path.join(aapt, 'ids', 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(EXTRA), '--output-text-symbols', aapt,
           '-F', os.path.join(aapt, 'resources.ap_')]
    for r in resdirs + [os.path.join(aapt, 'ids')]:
        cmd += ['-S', r]
    if os.path.isdir(os.path.join(MAIN, 'assets')):
        cmd += ['-A', os.path.join(MAIN, 'assets')]
    subprocess.run(cmd, check=True)
    library_r(dirs, gen)
    cfg = os.path.join(B, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, os.path.join(aapt, 'resources.ap_'), APP))


if __name__ == '__main__':
    main()
