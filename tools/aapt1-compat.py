#!/usr/bin/env python3
"""Rewrites AAR resources (built for aapt2) in place so that Debian's aapt v1 accepts them.

usage: aapt1-compat.py FRAMEWORK_RES_APK COMPAT_RES_OUT RES_DIR...
"""
import os, re, subprocess, sys

fw, compat_out, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]

public = set()
dump = subprocess.run(["aapt", "dump", "resources", fw], capture_output=True, text=True).stdout
for m in re.finditer(r"resource 0x[0-9a-f]+ android:(\w+)/(\w+)", dump):
    public.add(f"{m.group(1)}/{m.group(2)}")

macros = {}
for d in res_dirs:
    for sub in os.listdir(d):
        if not sub.startswith("values"):
            continue
        for f in os.listdir(os.path.join(d, sub)):
            text = open(os.path.join(d, sub, f), encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                macros[m.group(1)] = m.group(2).strip()


def fix_android_refs(text, path):
    def repl(m):
        typ, name = m.group(1), m.group(2)
        if f"{typ}/{name}" in public:
            return m.group(0)
        if typ == "color":
            return "#ff808080"
        if typ == "dimen":
            return "0dp"
        raise SystemExit(f"aapt1-compat: {path}: @android:{typ}/{name} is newer than framework-res")
    return re.sub(r"@android:(\w+)/(\w+)", repl, text)


for d in res_dirs:
    for sub in sorted(os.listdir(d)):
        full = os.path.join(d, sub)
        if not os.path.isdir(full):
            continue
        values = sub.startswith("values")
        for f in os.listdir(full):
            path = os.path.join(full, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            orig = text
            for _ in range(3):
                text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if values:
                text = re.sub(r'<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: m.group(0) if "attr/" + m.group(1) in public else "", text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
                text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
            else:
                text = re.sub(r'(android|app):(\w+)="@id/', r'\1:\2="@+id/', text)
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            text = fix_android_refs(text, path)
            if text != orig:
                open(path, "w", encoding="utf-8").write(text)

os.makedirs(os.path.join(compat_out, "values"), exist_ok=True)
with open(os.path.join(compat_out, "values", "compat.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
            '    <attr name="android_lStar" format="float"/>\n</resources>\n')
