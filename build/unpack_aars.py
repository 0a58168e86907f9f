#!/usr/bin/env python3
"""Build step the pom runs: unpacks the AARs onto the class path, links all res with aapt into R
classes and a resources apk, and writes Robolectric's test config.

Usage: unpack_aars.py <project dir> <framework-res.apk>
"""
import os, re, shutil, subprocess, sys, zipfile

base, framework = sys.argv[1], sys.argv[2]
target = os.path.join(base, 'target')
unpacked = os.path.join(target, 'aar')
shutil.rmtree(unpacked, ignore_errors=True)


def aars(name):
    with open(os.path.join(target, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def normalise(res_dir, out_dir):
    """Rewrites library res into what aapt v1 accepts."""
    for root, _, names in os.walk(res_dir):
        for name in names:
            src = os.path.join(root, name)
            dst = os.path.join(out_dir, os.path.relpath(src, res_dir))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copy(src, dst)
                continue
            text = open(src, encoding='utf-8').read()
            if os.path.basename(root).startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(dst, 'w', encoding='utf-8').write(text)


def unpack(aar, classes_dir, res_dirs, packages):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir)
    res = os.path.join(out, 'res')
    rtxt = os.path.join(out, 'R.txt')
    if os.path.isdir(res) and os.listdir(res):
        fixed = os.path.join(out, 'res-aapt')
        normalise(res, fixed)
        res_dirs.append(fixed)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))


res_dirs, packages = [], []
main_aars = aars('aars.txt')
for aar in main_aars:
    unpack(aar, os.path.join(target, 'classes'), res_dirs, packages)
for aar in aars('aars-test.txt'):
    if aar not in main_aars:
        unpack(aar, os.path.join(target, 'test-classes'), [], [])

r_dir = os.path.join(target, 'generated-sources', 'r')
os.makedirs(r_dir, exist_ok=True)
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', manifest, '-S', os.path.join(base, 'src', 'main', 'res')]
for d in res_dirs:
    cmd += ['-S', d]
cmd += ['-I', framework, '-J', r_dir, '-F', apk]
packages = sorted(set(packages) - {'com.teltevia.newstracker'})
if packages:
    cmd += ['--extra-packages', ':'.join(packages)]
subprocess.run(cmd, check=True)

config = os.path.join(target, 'generated-test-config', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\n' % (manifest, apk))
