#!/usr/bin/env python3
# The Android step of the build, run by Maven in generate-sources. It fetches the libraries of deps.txt and puts their
# classes on the class path (target/classes, test ones target/test-classes), links the app's resources with every
# library's through Debian's aapt into one resource APK and R classes (the app's and each library package's), and
# tells Robolectric where the APK and the manifest are.
import io, os, re, shutil, subprocess, urllib.request, zipfile

FW = '/usr/share/android-framework-res/framework-res.apk'
M2 = os.path.expanduser('~/.m2/repository/')
T = os.path.abspath('target') + '/'
GEN = T + 'generated-sources/r/'
MANIFEST = os.path.abspath('src/main/AndroidManifest.xml')
APP = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)


def fetch(g, a, v, ext):
    path = '%s/%s/%s/%s-%s.%s' % (g.replace('.', '/'), a, v, a, v, ext)
    if not os.path.exists(M2 + path):
        os.makedirs(os.path.dirname(M2 + path), exist_ok=True)
        urllib.request.urlretrieve('https://repo.maven.apache.org/maven2/' + path, M2 + path + '.part')
        os.replace(M2 + path + '.part', M2 + path)
    return M2 + path


def unpack(jar, out):
    with zipfile.ZipFile(jar) as z:
        z.extractall(out, [n for n in z.namelist() if not n.endswith('/') and n != 'module-info.class'
                           and not n.startswith('META-INF/versions/')])


# aapt reads API 29's framework: newer android: attributes in library resources are renamed or dropped.
public = set(re.findall(r'spec resource 0x\w+ android:attr/(\w+): flags=0x40000000',
                        subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout))
compat = set()


def styleable_attr(m):
    if m.group(1) in public:
        return m.group(0)
    compat.add(m.group(1))
    return '<attr name="compat_android_%s"/>' % m.group(1)


def fix(text):
    known = lambda m: m.group(0) if m.group(1) in public else ''
    # a styleable keeps its length and order with a private stand-in attr
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', styleable_attr, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*?(/>|>.*?</item>)', known, text, flags=re.S)
    text = re.sub(r'\sandroid:(\w+)="[^"]*"', known, text)
    text = re.sub(r'(<attr) format="\w+"( name="android:)', r'\1\2', text)
    return re.sub(r'<id name="', '<item type="id" name="', text)


os.makedirs(T, exist_ok=True)
res, rtxt = [], {}
for line in open('deps.txt'):
    if not line.strip() or line.startswith('#'):
        continue
    coordinate, scope = (line.split() + [''])[:2]
    g, a, v, ext = (coordinate + ':jar').split(':')[:4]
    f = fetch(g, a, v, ext)
    if scope == 'plugin':
        shutil.copy(f, T + a + '.jar')
        continue
    out = T + ('test-classes' if scope == 'test' else 'classes')
    if ext == 'jar':
        unpack(f, out)
        continue
    with zipfile.ZipFile(f) as z:
        for n in z.namelist():
            if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                unpack(io.BytesIO(z.read(n)), out)
        pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        if 'R.txt' in z.namelist():
            rtxt[pkg] = rtxt.get(pkg, '') + z.read('R.txt').decode()
        for n in z.namelist():
            newer = re.search(r'-v(\d+)/', n)
            if n.startswith('res/') and not n.endswith('/') and not (newer and int(newer.group(1)) > 29):
                os.makedirs(os.path.dirname(T + 'res/' + a + '/' + n), exist_ok=True)
                data = z.read(n)
                open(T + 'res/' + a + '/' + n, 'wb').write(fix(data.decode()).encode() if n.endswith('.xml') else data)
        if os.path.isdir(T + 'res/' + a + '/res'):
            res += ['-S', T + 'res/' + a + '/res']

os.makedirs(T + 'res/compat/values', exist_ok=True)
open(T + 'res/compat/values/attrs.xml', 'w').write('<resources>%s</resources>' % ''.join(
    '<attr name="compat_android_%s" format="float"/>' % x for x in compat))
os.makedirs(GEN, exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-M', MANIFEST, '-I', FW,
                '-F', T + 'resources.ap_', '-J', GEN, '--output-text-symbols', T, '-S', 'src/main/res'] + res + ['-S', T + 'res/compat'], check=True)

# each library package gets an R with the ids that the app's R gave its names
ids = {}
for line in open(T + 'R.txt'):
    java_type, kind, name, value = line.rstrip('\n').split(' ', 3)
    ids[kind, name] = java_type, value
for pkg, txt in rtxt.items():
    if pkg == APP:
        continue
    kinds = {}
    for line in txt.splitlines():
        kind, name = line.split(' ')[1:3]
        hit = ids.get((kind, name)) or ids.get((kind, name.replace('_android_', '_compat_android_')))
        if hit:
            kinds.setdefault(kind, {})[name] = 'public static %s %s = %s;' % (hit[0], name, hit[1])
    os.makedirs(GEN + pkg.replace('.', '/'), exist_ok=True)
    with open(GEN + pkg.replace('.', '/') + '/R.java', 'w') as r:
        r.write('package %s;\npublic final class R {\n' % pkg)
        for kind, fields in kinds.items():
            r.write('public static final class %s {\n%s\n}\n' % (kind, '\n'.join(fields.values())))
        r.write('}\n')

os.makedirs(T + 'test-classes/com/android/tools', exist_ok=True)
open(T + 'test-classes/com/android/tools/test_config.properties', 'w').write(
    'android_merged_manifest=%s\nandroid_resource_apk=%sresources.ap_\nandroid_custom_package=%s\n' % (MANIFEST, T, APP))
