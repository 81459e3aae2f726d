#!/usr/bin/env python3
"""Android build steps that Maven has no plug-in for (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar/{main,test} and puts the
   classes of its classes.jar and libs/*.jar into target/classes or target/test-classes.
2. Links src/main/res with every AAR's res through Debian's aapt into R.java for the app and the
   resource APK that Robolectric reads; each library gets its own R built from its R.txt.
3. Writes Robolectric's test_config.properties.
4. Links the Java files that javac compiles (all but pom.xml's <excludes>) into target/kotlin-java,
   the Java source root kotlinc reads, so Kotlin sees the same Java classes the build has.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "pdfreader.pdfeditor.pdf.viewer"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(target)
aar_dir = os.path.join(target, "aar")
r_dir = os.path.join(target, "generated-sources", "r")
aapt_dir = os.path.join(target, "aapt")


def extract_jar(jar, out, tag):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or name.endswith("module-info.class"):
                continue
            data = z.read(name)
            if name.startswith("META-INF/"):
                if name.startswith("META-INF/services/"):
                    path = os.path.join(out, name)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "ab") as f:
                        f.write(data.rstrip(b"\n") + b"\n")
                elif name.endswith(".kotlin_module"):
                    path = os.path.join(out, "META-INF", tag + "-" + os.path.basename(name))
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as f:
                        f.write(data)
                continue
            path = os.path.join(out, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)


def unpack(scope, out):
    libs = []
    src = os.path.join(aar_dir, scope)
    if not os.path.isdir(src):
        return libs
    for aar in sorted(os.listdir(src)):
        tag = aar[:-4]
        dest = os.path.join(aar_dir, "x", tag)
        with zipfile.ZipFile(os.path.join(src, aar)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libdir = os.path.join(dest, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                extract_jar(jar, out, tag)
        libs.append(dest)
    return libs


def patch_values(res):
    """aapt v1 rejects <id name="x"/> and a format on android: attrs inside styleables."""
    for d in os.listdir(res):
        if not d.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            new = re.sub(r"<id(\s+name=\"[^\"]+\")\s*/>", r'<item type="id"\1/>', text)
            new = re.sub(r"<id(\s+name=\"[^\"]+\")\s*>\s*</id>", r'<item type="id"\1/>', new)
            new = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", new)
            new = re.sub(r"(<attr)\s+format=\"[^\"]*\"(\s+name=\"android:[^\"]+\")", r"\1\2", new)
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)


def package_of(lib):
    with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def read_symbols(path):
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_library_r(package, lib_symbols, merged):
    by_type = {}
    for (rtype, name), (jtype, value) in lib_symbols.items():
        jtype, value = merged.get((rtype, name), (jtype, value))
        if jtype == "int[]":
            value = "new int[] " + value
        by_type.setdefault(rtype, []).append("    public static %s %s = %s;" % (jtype, name, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        lines += sorted(by_type[rtype])
        lines.append("  }")
    lines.append("}")
    path = os.path.join(r_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def link_java_for_kotlin():
    with open(os.path.join(base, "pom.xml"), encoding="utf-8") as f:
        excluded = set(re.findall(r"<exclude>([^<]+)</exclude>", f.read()))
    src = os.path.join(base, "src/main/java")
    out = os.path.join(target, "kotlin-java")
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, src)
            if name.endswith(".java") and rel not in excluded:
                link = os.path.join(out, rel)
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(path, link)


def main():
    for d in (os.path.join(aar_dir, "x"), r_dir, aapt_dir):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(r_dir)
    os.makedirs(aapt_dir)
    main_libs = unpack("main", os.path.join(target, "classes"))
    unpack("test", os.path.join(target, "test-classes"))

    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-S", os.path.join(base, "src/main/res")]
    res_libs = []
    for lib in main_libs:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            patch_values(res)
            cmd += ["-S", res]
        if os.path.exists(os.path.join(lib, "R.txt")):
            res_libs.append(lib)
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", r_dir, "--output-text-symbols", aapt_dir,
            "-F", os.path.join(aapt_dir, "resources.ap_")]
    subprocess.run(cmd, check=True)

    merged = read_symbols(os.path.join(aapt_dir, "R.txt"))
    packages = {}
    for lib in res_libs:
        packages.setdefault(package_of(lib), {}).update(read_symbols(os.path.join(lib, "R.txt")))
    for package, symbols in packages.items():
        if package != APP_PACKAGE and symbols:
            write_library_r(package, symbols, merged)

    link_java_for_kotlin()

    config = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(aapt_dir, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


main()
