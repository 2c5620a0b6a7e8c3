#!/usr/bin/env python3
"""Build step run by Maven in `initialize` (see pom.xml).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars, and puts its classes.jar and
   libs/*.jar onto the class path (target/classes).
2. Copies each AAR's res/ with the two rewrites Debian's aapt v1 needs.
3. Runs aapt once: R.java for the app and every library package, and the resource APK Robolectric reads.
4. Writes com/android/tools/test_config.properties, which points Robolectric at that APK.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
framework_res = sys.argv[1]
aars = os.path.join(target, 'aars')
unpacked = os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')
apk = os.path.join(target, 'app-resources.apk')
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
res = os.path.join(root, 'src', 'main', 'res')
assets = os.path.join(root, 'src', 'main', 'assets')

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FORMAT = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+"[^>]*>)|'
                                 r'(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"')


def fix_values(text):
    text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
    return ANDROID_ATTR_FORMAT.sub(lambda m: (m.group(1) or m.group(3)) + (m.group(2) or ''), text)


packages = []
res_dirs = []
os.makedirs(classes, exist_ok=True)
for name in sorted(os.listdir(aars)):
    if not name.endswith('.aar'):
        continue
    out = os.path.join(unpacked, name[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF')])
        aar_res = os.path.join(out, 'res')
        if os.path.isdir(aar_res):
            for folder in os.listdir(aar_res):
                if folder.startswith('values'):
                    for f in os.listdir(os.path.join(aar_res, folder)):
                        path = os.path.join(aar_res, folder, f)
                        with open(path, encoding='utf-8') as fh:
                            text = fh.read()
                        with open(path, 'w', encoding='utf-8') as fh:
                            fh.write(fix_values(text))
    with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as fh:
        packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))
    if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
        res_dirs.append(os.path.join(out, 'res'))

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
command = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', manifest, '-S', res]
for d in res_dirs:
    command += ['-S', d]
command += ['--auto-add-overlay', '-I', framework_res, '-F', apk, '-0', '',
            '--extra-packages', ':'.join(p for p in packages if p != 'com.fensaro.hearwho_pro')]
if os.path.isdir(assets):
    command += ['-A', assets]
subprocess.run(command, check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as fh:
    fh.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
             f'android_merged_assets={assets}\nandroid_custom_package=com.fensaro.hearwho_pro\n')

