#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes go
   to target/classes (test-only ones to target/test-classes), their res/ to target/aar/<name>/res,
   with the three edits Debian's aapt v1 needs.
2. Runs aapt once: R for the app and every library package, and target/resources.ap_ for Robolectric.
3. Writes Robolectric's test_config.properties.
4. Makes a copy of kotlin-android-extensions that loads in the plain (not embeddable) compiler.
5. Copies src/main/java to target/sources, leaving out the files listed in build-tools/excluded.txt.

Usage: prepare.py <basedir> <target>
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars(target, kind, skip):
    out_classes = os.path.join(target, 'classes' if kind == 'main' else 'test-classes')
    os.makedirs(out_classes, exist_ok=True)
    folder = os.path.join(target, 'aars', kind)
    found = []
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        if not name.endswith('.aar') or name in skip:
            continue
        dest = os.path.join(target, 'aar', name[:-4])
        if os.path.isdir(dest):
            shutil.rmtree(dest)
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            aar.extractall(dest)
        libs = os.path.join(dest, 'libs')
        jars = ['classes.jar'] + (['libs/' + j for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
                                  if os.path.isdir(libs) else [])
        for jar in jars:
            path = os.path.join(dest, jar)
            if os.path.isfile(path):
                with zipfile.ZipFile(path) as classes:
                    for entry in classes.namelist():
                        if not entry.startswith('META-INF/') or entry.startswith('META-INF/services/') or entry.endswith('.kotlin_module'):
                            classes.extract(entry, out_classes)
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res)
        else:
            res = None
        found.append((name, package, res))
    return found


def fix_res(res):
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = text
            if folder.startswith('values'):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr (?=[^>]*name="android:)([^>]*?)\s*format="[^"]*"', r'<attr \1', new)
            elif folder.startswith('layout'):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def run_aapt(basedir, target, libraries):
    r_dir = os.path.join(target, 'generated-sources', 'r')
    if os.path.isdir(r_dir):
        shutil.rmtree(r_dir)
    os.makedirs(r_dir)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
               '-M', os.path.join(basedir, 'src/main/AndroidManifest.xml'),
               '-S', os.path.join(basedir, 'src/main/res')]
    for _, _, res in libraries:
        if res:
            command += ['-S', res]
    assets = os.path.join(basedir, 'src/main/assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    packages = sorted({package for _, package, _ in libraries})
    command += ['-I', FRAMEWORK_RES, '--extra-packages', ':'.join(packages),
                '-J', r_dir, '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(command, check=True)


def write_test_config(basedir, target):
    folder = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as config:
        config.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        config.write('android_merged_manifest=%s\n' % os.path.join(basedir, 'src/main/AndroidManifest.xml'))
        config.write('android_custom_package=com.dradalix.connect\n')


SHADED = [(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'),
          (b'org.jetbrains.kotlin.com.intellij.', b'com.intellij.')]


def remap_class(data):
    """Rewrites the constant pool's UTF-8 entries from the embeddable compiler's shaded names."""
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, index = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
             19: 2, 20: 2}
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in SHADED:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def remap_extensions(target):
    source = os.path.join(target, 'tools', 'kotlin-android-extensions.jar')
    result = os.path.join(target, 'tools', 'kotlin-android-extensions-remapped.jar')
    with zipfile.ZipFile(source) as jar, zipfile.ZipFile(result, 'w', zipfile.ZIP_DEFLATED) as out:
        for entry in jar.infolist():
            data = jar.read(entry)
            if entry.filename.endswith('.class'):
                data = remap_class(data)
            elif entry.filename.startswith('META-INF/services/'):
                for old, new in SHADED:
                    data = data.replace(old, new)
            out.writestr(entry.filename, data)


def copy_sources(basedir, target):
    excluded = set()
    for line in open(os.path.join(basedir, 'build-tools', 'excluded.txt'), encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)
    source = os.path.join(basedir, 'src', 'main', 'java')
    dest = os.path.join(target, 'sources')
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    for folder, _, files in os.walk(source):
        for name in files:
            path = os.path.relpath(os.path.join(folder, name), source)
            if path not in excluded:
                os.makedirs(os.path.join(dest, os.path.dirname(path)), exist_ok=True)
                shutil.copy2(os.path.join(source, path), os.path.join(dest, path))


def main():
    basedir, target = sys.argv[1], sys.argv[2]
    main_libraries = unpack_aars(target, 'main', set())
    unpack_aars(target, 'test', {name for name, _, _ in main_libraries})
    run_aapt(basedir, target, main_libraries)
    write_test_config(basedir, target)
    remap_extensions(target)
    copy_sources(basedir, target)


if __name__ == '__main__':
    main()
