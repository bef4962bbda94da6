#!/usr/bin/env python3
"""Build step: unpacks the AARs, puts their classes on the class path and links the resources.

Maven puts no AAR on a class path: each AAR listed in AAR_LIST (a class path file) is unpacked into
SRC/<name>, and the classes of its classes.jar and libs/*.jar into CLASSES.
aapt v1 (Debian's) then links the resources: it predates some aapt2 syntax that newer AARs use, and
the framework it links against is API 29, so the res/ of each AAR is copied into OUT/<name>/res with:
aapt v1 predates some aapt2 syntax that newer AARs use, and the framework it links against is API 29.
- folders for API 30 and up left out;
- <id name="x"/> written as <item type="id" name="x"/>;
- android: attributes that the framework lacks left out;
- a fraction dimen written as <item type="dimen">;
- <macro> values substituted where @macro/ is used, then dropped;
- an attribute declared twice in one declare-styleable kept once, and no format given to android: ones;
- @id/ in layouts written as @+id/, since aapt v1 wants an id made before it is used.
The app's navigation graphs link as xml resources (aapt v1 has no navigation type).
Then it links the app's manifest and res/ with them (the app's first), writing the resources package
and the R sources of the app and of each AAR package that has resources.
The app's resource ids keep the values that the first commit's R.java gives: a values/public.xml,
written into a copy of the app's res/, pins each resource of R.java that the app's res/ defines
(but attrs and R.java's 0x01 type, anim: aapt v1 wants attr as type 0x01).
Usage: link_android.py AAR_LIST CLASSES SRC OUT FRAMEWORK_APK MANIFEST APP_RES ASSETS GEN_DIR RESOURCES_APK R_JAVA EXTRA_PACKAGES
"""
import io, os, re, shutil, subprocess, sys, zipfile

aar_list, classes, src, out, framework, manifest_file, app_res, assets, gen, apk, r_java, extra = sys.argv[1:13]

shutil.rmtree(src, ignore_errors=True)
for aar in open(aar_list).read().strip().split(os.pathsep):
    name = os.path.basename(aar)[:-len(".aar")]
    with zipfile.ZipFile(aar) as archive:
        archive.extractall(os.path.join(src, name))
        jars = [n for n in archive.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for jar in jars:
            with zipfile.ZipFile(io.BytesIO(archive.read(jar))) as inner:
                inner.extractall(classes, [n for n in inner.namelist() if not n.endswith("MANIFEST.MF")])
dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
KNOWN = set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", dump))
NEW_API = re.compile(r"-v([3-9][0-9])(?:$|-)")
MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)

def substitute_macros(text, macros):
    """@macro/ references written as their values (a macro may name another, so a few passes)."""
    for _ in range(5):
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text

def fix_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = MACRO.sub("", text)
    unknown = lambda m: "" if m.group(1) not in KNOWN else m.group(0)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', unknown, text)
    text = re.sub(r'<item name="android:(\w+)">[^<]*</item>', unknown, text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = substitute_macros(text, macros)
    def dedupe(m):
        seen, lines = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and "/>" in line and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return "\n".join(lines)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)

shutil.rmtree(out, ignore_errors=True)
packages, res_dirs = [], []
for name in sorted(os.listdir(src)):
    res = os.path.join(src, name, "res")
    manifest = os.path.join(src, name, "AndroidManifest.xml")
    r_txt = os.path.join(src, name, "R.txt")
    if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
        packages.append(re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1))
    if not os.path.isdir(res):
        continue
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                for m in MACRO.finditer(open(os.path.join(root, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(res):
        if NEW_API.search(folder):
            continue
        for root, _, files in os.walk(os.path.join(res, folder)):
            dest = os.path.join(out, name, "res", os.path.relpath(root, res))
            os.makedirs(dest, exist_ok=True)
            for f in files:
                path = os.path.join(root, f)
                if f.endswith(".xml"):
                    text = open(path, encoding="utf-8").read()
                    if folder.startswith("values"):
                        text = fix_values(text, macros)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                        text = substitute_macros(text, macros)
                    open(os.path.join(dest, f), "w", encoding="utf-8").write(text)
                else:
                    shutil.copy(path, dest)
    if os.path.isdir(os.path.join(out, name, "res")):
        res_dirs += ["-S", os.path.join(out, name, "res")]

def pinned_ids(res_roots):
    """(type, name, id of R.java) for the resources that the link defines."""
    defined = set()
    for root, _, files in (w for res_root in res_roots for w in os.walk(res_root)):
        folder = os.path.basename(root).split("-")[0]
        for f in files:
            path = os.path.join(root, f)
            if folder != "values":
                defined.add((folder, f.split(".")[0]))
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            defined.update(("id", n) for n in re.findall(r'@\+id/(\w+)', text))
            if folder != "values":
                continue
            for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*\bname="[^"]+"[^>]*)>', text):
                name = re.search(r'\bname="([^"]+)"', attrs).group(1)
                kind = re.search(r'\btype="([^"]+)"', attrs)
                kind = kind.group(1) if tag == "item" and kind else {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                if not name.startswith("android:"):
                    defined.add((kind, name.replace(".", "_")))
                    if kind == "style":
                        defined.add(("style-name", name))
    style_names = {n.replace(".", "_"): n for k, n in defined if k == "style-name"}
    pins, kind = [], None
    for line in open(r_java, encoding="utf-8"):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static int (\w+) = (\d+);', line)
        # aapt v1 wants attr as the first type (0x01): attrs and the type R.java puts at 0x01 stay unpinned
        if m and kind not in ("styleable", "attr", None) and (int(m.group(2)) >> 16) & 0xff != 1 and (kind, m.group(1)) in defined:
            pins.append((kind, style_names.get(m.group(1), m.group(1)) if kind == "style" else m.group(1), int(m.group(2))))
    return pins

app_copy = os.path.join(out, "app-res")
shutil.copytree(app_res, app_copy)
# aapt v1 has no navigation type: the graphs link as xml resources
if os.path.isdir(os.path.join(app_copy, "navigation")):
    os.makedirs(os.path.join(app_copy, "xml"), exist_ok=True)
    for f in os.listdir(os.path.join(app_copy, "navigation")):
        shutil.move(os.path.join(app_copy, "navigation", f), os.path.join(app_copy, "xml", f))
    os.rmdir(os.path.join(app_copy, "navigation"))
    for root, _, files in os.walk(app_copy):
        for f in (f for f in files if f.endswith(".xml")):
            text = open(os.path.join(root, f), encoding="utf-8").read()
            if "@navigation/" in text:
                open(os.path.join(root, f), "w", encoding="utf-8").write(text.replace("@navigation/", "@xml/"))
os.makedirs(os.path.join(app_copy, "values"), exist_ok=True)
with open(os.path.join(app_copy, "values", "public.xml"), "w", encoding="utf-8") as public:
    public.write("<resources>\n")
    for kind, name, value in pinned_ids([app_copy]):
        public.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
    public.write("</resources>\n")

os.makedirs(gen, exist_ok=True)
packages += [p for p in extra.split(":") if p]
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest_file, "-S", app_copy, *res_dirs,
           "-I", framework, "--extra-packages", ":".join(sorted(set(packages))), "-J", gen, "-F", apk]
if os.path.isdir(assets):
    command += ["-A", assets]
code = subprocess.run(command).returncode
# A styleable entry android:X that the API 29 framework lacks was left out above; the library code
# still reads S_android_X, so it reads the library's own S_X entry (e.g. ColorStateListItem lStar).
dropped = set()
for root, _, files in os.walk(src):
    for f in (f for f in files if f.endswith(".xml") and os.path.basename(root).startswith("values")):
        text = open(os.path.join(root, f), encoding="utf-8").read()
        for name, body in re.findall(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', text, re.S):
            dropped |= {(name, a) for a in re.findall(r'<attr name="android:(\w+)"', body) if a not in KNOWN}
for root, _, files in os.walk(gen):
    for f in (f for f in files if f == "R.java" and code == 0):
        path = os.path.join(root, f)
        text = open(path, encoding="utf-8").read()
        for name, a in dropped:
            m = re.search(r'public static final int %s_%s = (\d+);' % (name, a), text)
            if m and "int %s_android_%s = " % (name, a) not in text:
                text = text.replace(m.group(0), m.group(0) + "\n        public static final int %s_android_%s = %s;" % (name, a, m.group(1)))
        open(path, "w", encoding="utf-8").write(text)
sys.exit(code)
