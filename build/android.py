#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}, puts their classes on the class
path (target/classes, target/test-classes), maps the few android.support names left in the SmartRefreshLayout AARs
to AndroidX, patches aapt2-era syntax in their res/, links every res/ with src/main/res through Debian's aapt into
target/resources.ap_, compiles R classes for the app and each library package, and writes Robolectric's
test_config.properties.
Usage: android.py <basedir> <build dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.galnorio.remote"

SUPPORT_TO_ANDROIDX = {
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/v4/app/FragmentActivity": "androidx/fragment/app/FragmentActivity",
    "android/support/v4/app/FragmentManager": "androidx/fragment/app/FragmentManager",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/view/NestedScrollingChild": "androidx/core/view/NestedScrollingChild",
    "android/support/v4/view/NestedScrollingChildHelper": "androidx/core/view/NestedScrollingChildHelper",
    "android/support/v4/view/NestedScrollingParent": "androidx/core/view/NestedScrollingParent",
    "android/support/v4/view/NestedScrollingParentHelper": "androidx/core/view/NestedScrollingParentHelper",
    "android/support/v4/view/ScrollingView": "androidx/core/view/ScrollingView",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
}


def support_name(match):
    name = match.group(0).decode()
    if name.startswith("android/support/annotation/"):
        return ("androidx/annotation/" + name[len("android/support/annotation/"):]).encode()
    return SUPPORT_TO_ANDROIDX.get(name, name).encode()


def jetify(data):
    """Rewrites the android.support class names in a class file's constant pool (UTF8 entries)."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = re.sub(rb"android/support/[A-Za-z0-9_/]+", support_name, data[pos + 3:pos + 3 + length])
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
                    19: 2, 20: 2}[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):
                index += 1
        index += 1
    return bytes(out + data[pos:])


def unpack(aar, dest):
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
    return dest


def extract_classes(folder, into):
    jars = [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar"))
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            androidx_free = not any(n.startswith("androidx/") for n in z.namelist())
            for entry in z.infolist():
                if entry.is_dir() or entry.filename.startswith("META-INF/"):
                    continue
                data = z.read(entry)
                if androidx_free and entry.filename.endswith(".class") and b"android/support/" in data:
                    data = jetify(data)
                path = os.path.join(into, entry.filename)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)


def patch_res(res):
    """aapt v1 cannot read some aapt2-era syntax: rewrite it in place."""
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        if "/values" in path:
            new = re.sub(r"<id name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', new)
            new = re.sub(r"<attr ([^>]*?)format=\"[^\"]*\"\s*([^>]*name=\"android:)", r"<attr \1\2", new)
            new = re.sub(r"(<attr name=\"android:[^\"]*\")\s+format=\"[^\"]*\"", r"\1", new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def read_symbols(path):
    symbols = []
    if os.path.isfile(path):
        with open(path) as f:
            for line in f:
                parts = line.split(None, 3)
                if len(parts) == 4:
                    symbols.append(parts)
    return symbols


def write_library_r(packages, app_symbols, out):
    values = {(kind, name): value.strip() for _, kind, name, value in app_symbols}
    sources = []
    for package, symbols in packages.items():
        classes = {}
        for java_type, kind, name, value in symbols:
            value = values.get((kind, name), value.strip())
            classes.setdefault(kind, {})[name] = "public static %s %s = %s;" % (
                java_type, name, value.replace("{", "new int[] {") if java_type == "int[]" else value)
        body = "".join("  public static final class %s {\n    %s\n  }\n" % (kind, "\n    ".join(fields.values()))
                       for kind, fields in classes.items())
        path = os.path.join(out, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))
        sources.append(path)
    return sources


def main():
    classes, test_classes = os.path.join(TARGET, "classes"), os.path.join(TARGET, "test-classes")
    os.makedirs(os.path.join(TARGET, "tmp"), exist_ok=True)
    # Maven's order (declared dependencies first) decides which library's resource wins a name both define.
    with open(os.path.join(TARGET, "classpath.txt")) as f:
        order = [os.path.basename(entry) for entry in f.read().strip().split(os.pathsep)]
    main_aars = sorted(glob.glob(os.path.join(TARGET, "aars", "main", "*.aar")),
                       key=lambda aar: order.index(os.path.basename(aar)) if os.path.basename(aar) in order else len(order))
    names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, "aars", "test", "*.aar")))
                 if os.path.basename(a) not in names]
    folders = [unpack(a, os.path.join(TARGET, "aar", os.path.basename(a)[:-4])) for a in main_aars]
    test_folders = [unpack(a, os.path.join(TARGET, "aar", os.path.basename(a)[:-4])) for a in test_aars]
    for folder in folders + test_folders:
        into = classes if folder in folders else test_classes
        marker = os.path.join(into, ".aar-" + os.path.basename(folder))
        if not os.path.isfile(marker):
            extract_classes(folder, into)
            patch_res(os.path.join(folder, "res"))
            open(marker, "w").close()

    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    # Non-constant ids: nothing compiled keeps an old id inlined when the resources change.
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", manifest, "-I", FRAMEWORK,
               "-J", gen, "--output-text-symbols", gen, "-F", os.path.join(TARGET, "resources.ap_"),
               "-S", os.path.join(BASE, "src", "main", "res")]
    for folder in folders:
        if os.path.isdir(os.path.join(folder, "res")):
            command += ["-S", os.path.join(folder, "res")]
    subprocess.run(command, check=True)
    # aapt refuses non-ASCII asset names (the manual's): add the assets to the APK itself.
    assets = os.path.join(BASE, "src", "main", "assets")
    with zipfile.ZipFile(os.path.join(TARGET, "resources.ap_"), "a") as apk:
        for path in glob.glob(os.path.join(assets, "**", "*"), recursive=True):
            if os.path.isfile(path):
                apk.write(path, "assets/" + os.path.relpath(path, assets), zipfile.ZIP_STORED)

    packages = {}
    for folder in folders:
        with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package != APP_PACKAGE:
            packages.setdefault(package, []).extend(read_symbols(os.path.join(folder, "R.txt")))
    sources = write_library_r(packages, read_symbols(os.path.join(gen, "R.txt")), gen)
    sources.append(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"))
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes] + sources, check=True)

    config = os.path.join(test_classes, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n"
                "android_custom_package=%s\n" % (manifest, assets, os.path.join(TARGET, "resources.ap_"), APP_PACKAGE))


main()
