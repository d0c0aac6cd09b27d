#!/usr/bin/env python3
"""Android steps of the Maven build (run by maven-antrun-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars (and target/test-aars):
   their classes.jar and libs/*.jar go into target/classes (test-only ones into target/test-classes).
2. Links src/main/res with the AARs' resources through Debian's aapt (v1), after the fixes that
   aapt v1 needs on current AAR resources (applied to copies), into target/resources.ap_ and R.txt.
3. Writes the R classes from R.txt: the full one for the app package, and for every other R package
   (the app's module packages and the libraries') a class whose members extend it (same ids).
4. Writes com/android/tools/test_config.properties, which Robolectric reads to find the manifest
   and the linked resources.
5. Lays out the parts named in the pom (folders of src/main/java) under target/parts, and their
   tests (the same folders of src/test/java) under target/test-parts.
"""
import argparse, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.selnozo.companionapp'
# The R packages the app's code names (shared/gaps/resources.md): one merged resource set serves them.
APP_R_PACKAGES = '''com.selnozo.companion.services com.selnozo.companion.core com.selnozo.companion.shopping
vn.selnozo.charginguikit com.selnozo.settings com.selnozo.companion.notification com.selnozo.companion.global
com.selnozo.companion.main vn.selnozo.paymentkitui com.selnozo.vehicle com.selnozo.remotecontrols
com.selnozo.companion.feature.navigation com.selnozo.companion.map com.selnozo.companion.promotion
com.selnozo.companion.feature.home com.selnozo.companion.authentication com.selnozo.companion.feature.community
com.selnozo.companion.feature.subscriptionplan com.selnozo.companion.car com.selnozo.companion.feature.safetydriving
com.selnozo.companion.vehiclekit com.selnozo.companion.feature.tariff com.selnozo.companion.remotecontrolskit
com.selnozo.companion.serviceskit com.selnozo.companion.promotionkit com.selnozo.companion.drivingassistKit
com.vn.selnozo.companion.unitconverter com.selnozo.companion.feature.shopping com.selnozo.companion.feature.account
vn.selnozo.chargingkitapi com.eldarex.uikit com.selnozo.companion.corecompose com.selnozo.companion.authenticationkit
vn.selnozo.paymentkitapi com.selnozo.companion.launching com.selnozo.companion.notificationkit com.example.resourcesKit
com.selnozo.companion.core.ui com.selnozo.companion.settingskit com.selnozo.companion.shoppingKit
com.selnozo.companion.globalkit com.selnozo.companion.biometricskit'''.split()


def unpack(target):
    """Unpacks each AAR once; returns [(name, dir)] of the main AARs in a stable order."""
    out = []
    for kind, classes in (('aars', 'classes'), ('test-aars', 'test-classes')):
        root = os.path.join(target, kind)
        for dirpath, _, files in os.walk(root):
            for f in sorted(files):
                if not f.endswith('.aar'):
                    continue
                rel = os.path.relpath(os.path.join(dirpath, f), root)[:-4]
                dest = os.path.join(target, 'aar', rel)
                if kind == 'test-aars' and os.path.isdir(dest) and not os.path.exists(dest + '.test'):
                    continue  # also a main AAR
                stamp = dest + ('.test' if kind == 'test-aars' else '.done')
                if not os.path.exists(stamp):
                    shutil.rmtree(dest, ignore_errors=True)
                    with zipfile.ZipFile(os.path.join(dirpath, f)) as z:
                        z.extractall(dest)
                    jars = [os.path.join(dest, 'classes.jar')] + [
                        os.path.join(dest, 'libs', j) for j in sorted(os.listdir(os.path.join(dest, 'libs')))
                        if j.endswith('.jar')] if os.path.isdir(os.path.join(dest, 'libs')) else [os.path.join(dest, 'classes.jar')]
                    for j in jars:
                        if os.path.exists(j):
                            with zipfile.ZipFile(j) as z:
                                for n in z.namelist():
                                    if n.endswith('/') or n.startswith('META-INF/') and not (
                                            n.startswith('META-INF/services/') or n.endswith('.kotlin_module')):
                                        continue
                                    z.extract(n, os.path.join(target, classes))
                    open(stamp, 'w').close()
                if kind == 'aars':
                    out.append((rel, dest))
    return out


def manifest_package(d):
    m = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(m):
        return None
    g = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
    return g.group(1) if g else None


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
TOO_NEW = re.compile(r'-v(\d+)(-|$)')


def fix_aar_res(aars, target):
    """Copies the AARs' res folders with the fixes aapt v1 needs. Returns [res dir], [(pkg, R.txt)]."""
    dirs, rtxts = [], []
    macros, ids = {}, set()
    for _, d in aars:
        res = os.path.join(d, 'res')
        if os.path.isdir(res):
            for dp, _, fs in os.walk(res):
                for f in fs:
                    if f.endswith('.xml'):
                        for n, body in MACRO.findall(open(os.path.join(dp, f), encoding='utf-8').read()):
                            macros[n] = body.strip()
        rt = os.path.join(d, 'R.txt')
        if os.path.exists(rt):
            for line in open(rt):
                p = line.split()
                if len(p) >= 3 and p[1] == 'id':
                    ids.add(p[2])
    fixed_root = os.path.join(target, 'aar-res')
    listing = os.path.join(fixed_root, 'dirs.txt')
    if os.path.exists(listing):
        lines = open(listing).read().split('\n')
        return lines[0].split(), lines[1].split()
    shutil.rmtree(fixed_root, ignore_errors=True)
    dynamic = set()
    for rel, d in aars:
        pkg = manifest_package(d)
        if os.path.exists(os.path.join(d, 'R.txt')) and pkg:
            rtxts.append(pkg)
        res = os.path.join(d, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(fixed_root, rel.replace('/', '_'))
        for sub in sorted(os.listdir(res)):
            m = TOO_NEW.search(sub)
            if m and int(m.group(1)) >= 30:
                continue
            for f in sorted(os.listdir(os.path.join(res, sub))):
                src = os.path.join(res, sub, f)
                dst = os.path.join(out, sub, f)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if not f.endswith('.xml'):
                    shutil.copyfile(src, dst)
                    continue
                s = open(src, encoding='utf-8').read()
                s = MACRO.sub('', s)
                s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
                s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<dimen\s+name="([^"]+)">([\d.]+%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                if sub.startswith('values'):
                    s = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*?/?>',
                               lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
                    s = s.replace('name="android:lStar"', 'name="lStarCompat"')
                    s = re.sub(r'<item\s+name="android:lStar">[^<]*</item>', '', s)
                for n in re.findall(r'@color/((?:m3_sys_color_dynamic|material_dynamic|m3_ref_palette_dynamic)\w*)', s):
                    dynamic.add(n)
                open(dst, 'w', encoding='utf-8').write(s)
        dirs.append(out)
    # ids first, so that forward @id/ references in the libraries' layouts resolve; the dynamic colours
    # (defined only for API 31+) as plain placeholders
    extra = os.path.join(fixed_root, '_extra', 'values')
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, 'ids.xml'), 'w') as f:
        f.write('<resources>\n  <attr name="lStarCompat" format="float"/>\n'
                + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
    with open(os.path.join(extra, 'dynamic_colors.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <color name="{c}">#FF6750A4</color>\n' for c in sorted(dynamic)) + '</resources>\n')
    dirs = [os.path.join(fixed_root, '_extra')] + dirs
    open(listing, 'w').write(' '.join(dirs) + '\n' + ' '.join(rtxts))
    return dirs, rtxts


def order(aars):
    # material before appcompat, appcompat before core: dependants first, as aapt takes the first match
    def rank(rel):
        for i, k in enumerate(('material', 'appcompat', 'core')):
            if f'/{k}/' in '/' + rel + '/':
                return i
        return -1
    return sorted(aars, key=lambda a: (rank(a[0]), a[0]))


def stage_app_res(target):
    """aapt v1 knows no navigation folder: the graphs go in as xml resources (same parser), and
    write_r gives their ids to R.navigation too. Returns the staged res dir and the graph names."""
    src = os.path.abspath('src/main/res')
    dest = os.path.join(target, 'app-res')
    shutil.rmtree(dest, ignore_errors=True)
    graphs = []
    for sub in sorted(os.listdir(src)):
        into = 'xml' if sub == 'navigation' else sub
        os.makedirs(os.path.join(dest, into), exist_ok=True)
        for f in sorted(os.listdir(os.path.join(src, sub))):
            if sub == 'navigation':
                graphs.append(f.rsplit('.', 1)[0])
            os.symlink(os.path.join(src, sub, f), os.path.join(dest, into, f))
    return dest, graphs


def link(target, res_dirs, extra_pkgs):
    gen = os.path.join(target, 'aapt-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK_RES, '-J', gen,
           '-F', os.path.join(target, 'resources.ap_'), '--output-text-symbols', gen]
    graphs = []
    if os.path.isdir('src/main/res') and not os.environ.get('NO_APP_RES'):
        app_res, graphs = stage_app_res(target)
        cmd += ['-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr[-20000:])
        raise SystemExit('aapt failed')
    return os.path.join(gen, 'R.txt'), graphs


def write_r(target, linked, packages):
    rtxt, graphs = linked
    types = {}
    for line in open(rtxt):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
        if m:
            types.setdefault(m.group(2), []).append((m.group(1), m.group(3), m.group(4)))
    for t, n, v in types.get('xml', []):
        if n in graphs:
            types.setdefault('navigation', []).append((t, n, v))
    # the core library reads ColorStateListItem_android_lStar; aapt v1 has it as an app attr
    st = types.get('styleable', [])
    for t, n, v in list(st):
        if n.endswith('_lStarCompat'):
            st.append((t, n.replace('_lStarCompat', '_android_lStar'), v))
    out = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(out, ignore_errors=True)
    base = APP_PACKAGE + '.R'
    body = []
    for t in sorted(types):
        body.append(f'  public static class {t} {{\n')
        for jt, n, v in types[t]:
            if jt == 'int[]':
                v = '{ ' + v.strip('{} ') + ' }'
                body.append(f'    public static final int[] {n} = {v};\n')
            else:
                body.append(f'    public static final int {n} = {v};\n')
        body.append('  }\n')
    def emit(pkg, text):
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write(f'package {pkg};\n\n{text}')
    emit(APP_PACKAGE, 'public class R {\n' + ''.join(body) + '}\n')
    for pkg in sorted(set(packages) - {APP_PACKAGE}):
        emit(pkg, 'public final class R {\n' + ''.join(
            f'  public static final class {t} extends {base}.{t} {{}}\n' for t in sorted(types)) + '}\n')


def lay_out_parts(target, parts, excludes, kind='main', dest_name='parts'):
    dest = os.path.join(target, dest_name)
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    src = os.path.abspath(f'src/{kind}/java')
    skip = {os.path.normpath(e) for e in excludes}
    for part in parts:
        root = os.path.join(src, part)
        if os.path.isfile(root):
            walk = [(os.path.dirname(root), [], [os.path.basename(root)])]
        elif os.path.isdir(root):
            walk = os.walk(root)
        elif kind == 'test':
            continue
        else:
            raise SystemExit(f'no such part: {part}')
        for dp, _, fs in walk:
            for f in fs:
                if not f.endswith(('.kt', '.java')):
                    continue
                rel = os.path.relpath(os.path.join(dp, f), src)
                if rel in skip or any(rel.startswith(e + '/') for e in skip):
                    continue
                os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                if not os.path.exists(os.path.join(dest, rel)):
                    os.symlink(os.path.join(dp, f), os.path.join(dest, rel))


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--target', required=True)
    ap.add_argument('--parts', default='')
    ap.add_argument('--excludes', default='')
    ap.add_argument('--r-only', help='link and write R into this folder only (compile checks)')
    a = ap.parse_args()
    target = os.path.abspath(a.target)
    aars = order(unpack(target))
    res_dirs, lib_pkgs = fix_aar_res(aars, target)
    if a.r_only:
        out = os.path.abspath(a.r_only)
        write_r(out, link(out, res_dirs, lib_pkgs), APP_R_PACKAGES + lib_pkgs)
        return
    write_r(target, link(target, res_dirs, lib_pkgs), APP_R_PACKAGES + lib_pkgs)
    props = os.path.join(target, 'classes', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
                f'android_resource_apk={os.path.join(target, "resources.ap_")}\n'
                f'android_custom_package={APP_PACKAGE}\n')
    lay_out_parts(target, a.parts.split(), a.excludes.split())
    # the tests' shared helpers come with any part
    lay_out_parts(target, a.parts.split() + ['com/selnozo/companion/testing'], a.excludes.split(), 'test',
                  'test-parts')


if __name__ == '__main__':
    main()
