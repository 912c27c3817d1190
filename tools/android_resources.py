#!/usr/bin/env python3
"""Android's resource step of the Maven build (exec-maven-plugin runs it from the project root).

Usage: android_resources.py FRAMEWORK_RES_APK ANDROID_ALL_JAR

1. Unpacks the libraries that maven-dependency-plugin copied to target/android-libs: the classes of
   each jar, and of each aar's classes.jar and libs/*.jar, into target/classes.
2. Compiles each aar's res/ and the app's src/main/res with Debian's aapt2, and links them into
   target/resources.ap_ against framework-res.apk (API 29) plus a small apk of the newer framework
   symbols that the libraries use, at their real ids. The app keeps the ids that R.java gives.
3. Writes each library's R class with the linked ids and compiles it into target/classes.
4. Writes com/android/tools/test_config.properties, which points Robolectric at the linked resources.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.prilevia.machinemate"
TARGET = os.path.abspath("target")
CLASSES = os.path.join(TARGET, "classes")
WORK = os.path.join(TARGET, "android-res")


def run(*command):
    subprocess.run(command, check=True)


def unpack_classes(jar):
    with zipfile.ZipFile(jar) as archive:
        for name in archive.namelist():
            if name.endswith(".class") or name.startswith("META-INF/") and name.endswith(".kotlin_module"):
                archive.extract(name, CLASSES)


def expand_macros(res):
    """Android 10's aapt2 knows no <macro>: each @macro/name is replaced by the macro's value."""
    macros = {}
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', f.read()))
    for path in glob.glob(os.path.join(res, "*", "*.xml")) if macros else []:
        with open(path, encoding="utf-8") as f:
            text = f.read()
        text = re.sub(r'\s*<macro name="\w+">[^<]*</macro>', "", text)
        text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


def framework_supplement(android_all):
    """An apk of package android with the symbols newer than API 29 that the libraries use."""
    symbols = []
    for kind, wanted in (("attr", r"lStar"), ("color", r"system_\w+")):
        listing = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$" + kind],
                                 check=True, capture_output=True, text=True).stdout
        for name, value in re.findall(r"static final int (%s) = (-?\d+);" % wanted, listing):
            symbols.append((kind, name, int(value)))
    folder = os.path.join(WORK, "framework")
    os.makedirs(os.path.join(folder, "res", "values"), exist_ok=True)
    with open(os.path.join(folder, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(folder, "res", "values", "public.xml"), "w") as f:
        f.write("<resources>\n")
        for kind, name, value in symbols:
            f.write('<attr name="%s" format="float"/>\n' % name if kind == "attr"
                    else '<color name="%s">#000000</color>\n' % name)
            f.write('<public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
        f.write("</resources>\n")
    apk = os.path.join(folder, "framework-supplement.apk")
    run("aapt", "package", "-f", "-x", "-M", os.path.join(folder, "AndroidManifest.xml"),
        "-S", os.path.join(folder, "res"), "-F", apk)
    return apk


def app_ids():
    """(type, field name) -> id as R.java gives them."""
    with open(os.path.join("src", "main", "java", *APP_PACKAGE.split("."), "R.java")) as f:
        text = f.read()
    ids = {}
    for kind, body in re.findall(r"static final class (\w+) \{(.*?)\n    \}", text, re.S):
        for name, value in re.findall(r"public static int (\w+) = (\d+);", body):
            ids[(kind, name)] = int(value)
    return ids


def read_symbols(path):
    """R.txt as (java type, type, name) -> value text."""
    symbols = {}
    with open(path) as f:
        for line in filter(str.strip, f):
            java_type, kind, name, value = line.rstrip("\n").split(" ", 3)
            symbols[(java_type, kind, name)] = value
    return symbols


def write_r_class(package, names, merged, sources):
    by_kind = {}
    for java_type, kind, name in names:
        if (java_type, kind, name) in merged:
            by_kind.setdefault(kind, []).append(
                "        public static final %s %s = %s;" % (java_type, name, merged[(java_type, kind, name)]))
    path = os.path.join(sources, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind, fields in sorted(by_kind.items()):
            f.write("    public static final class %s {\n%s\n    }\n" % (kind, "\n".join(fields)))
        f.write("}\n")
    return path


def main(framework_res, android_all):
    shutil.rmtree(WORK, ignore_errors=True)
    os.makedirs(WORK)
    libraries = []
    for archive in sorted(glob.glob(os.path.join(TARGET, "android-libs", "*"))):
        if archive.endswith(".jar"):
            unpack_classes(archive)
            continue
        folder = os.path.join(WORK, os.path.basename(archive)[:-4])
        with zipfile.ZipFile(archive) as aar:
            aar.extractall(folder)
        for jar in [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar")):
            if os.path.exists(jar):
                unpack_classes(jar)
        libraries.append(folder)

    overlays = []
    for folder in libraries:
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            expand_macros(res)
            run("aapt2", "compile", "--dir", res, "-o", folder + ".zip")
            overlays += ["-R", folder + ".zip"]
    run("aapt2", "compile", "--dir", os.path.join("src", "main", "res"), "-o", os.path.join(WORK, "app.zip"))
    overlays += ["-R", os.path.join(WORK, "app.zip")]

    ids = app_ids()
    stable_ids = os.path.join(WORK, "stable-ids.txt")
    with open(stable_ids, "w") as f:
        for (kind, name), value in sorted(ids.items()):
            # A style's field stands for its dotted name, Base_Theme_MachineMate for Base.Theme.MachineMate.
            name = name.replace("_", ".") if kind == "style" else name
            f.write("%s:%s/%s = 0x%08x\n" % (APP_PACKAGE, kind, name, value))
    symbols_file = os.path.join(WORK, "R.txt")
    manifest = os.path.abspath(os.path.join("src", "main", "AndroidManifest.xml"))
    resources = os.path.join(TARGET, "resources.ap_")
    run("aapt2", "link", "-o", resources, "--manifest", manifest, "-I", framework_res,
        "-I", framework_supplement(android_all), "--auto-add-overlay", *overlays,
        "--stable-ids", stable_ids, "--output-text-symbols", symbols_file)

    merged = read_symbols(symbols_file)
    drift = ["%s/%s" % (kind, name) for (kind, name), value in ids.items()
             if ("int", kind, name) in merged and int(merged[("int", kind, name)], 16) != value]
    if drift:
        sys.exit("aapt2 gave these resources other ids than R.java: " + ", ".join(drift))

    sources = os.path.join(WORK, "r-src")
    r_classes = []
    for folder in libraries:
        if os.path.exists(os.path.join(folder, "R.txt")):
            with open(os.path.join(folder, "AndroidManifest.xml")) as f:
                package = re.search(r'package="([\w.]+)"', f.read()).group(1)
            r_classes.append(write_r_class(package, read_symbols(os.path.join(folder, "R.txt")), merged, sources))
    run("javac", "-nowarn", "-encoding", "UTF-8", "-d", CLASSES, *r_classes)

    config = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, resources, APP_PACKAGE))


if __name__ == "__main__":
    main(*sys.argv[1:])
