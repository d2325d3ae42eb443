#!/usr/bin/env python3
"""Copies each AAR's res/ into a folder that Debian's aapt 1 (framework-res of API 29) can link.

usage: patch-res.py AARS_DIR OUT_DIR FRAMEWORK_PUBLIC_TXT < names
Each library is patched once and cached (OUT_DIR/NAME.done). The patches only make aapt 1 read
what aapt2 wrote for newer platforms:
- resource folders for API 30 and later are dropped (they name framework resources that API 29 lacks);
- <id name=".."/> and <macro> (aapt2 syntax) become <item type="id"> and expanded references;
- inline <aapt:attr> blocks move to their own files;
- fraction dimens get format="fraction"; forward "@id/" references in files become "@+id/";
- android: attributes and references that are not public in API 29 are left out;
- format= on redeclared android: attrs and repeated attrs in one styleable are dropped.
"""
import os
import re
import shutil
import sys
import xml.etree.ElementTree as ET

AAPT_NS = "http://schemas.android.com/aapt"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
ET.register_namespace("android", ANDROID_NS)
ET.register_namespace("aapt", AAPT_NS)
ET.register_namespace("app", "http://schemas.android.com/apk/res-auto")
ET.register_namespace("tools", "http://schemas.android.com/tools")

aars, out, public_txt = sys.argv[1], sys.argv[2], sys.argv[3]
public = set(l.strip() for l in open(public_txt) if l.strip())
public_attrs = {p.split("/", 1)[1] for p in public if p.startswith("attr/")}

VERSION_Q = re.compile(r"-v(\d+)(?=-|$)")
FW_REF = re.compile(r"[@?](?:\*)?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)")


def too_new(folder):
    m = VERSION_Q.search(folder)
    return bool(m and int(m.group(1)) >= 30)


def fw_ok(text):
    """False when the text names a framework resource or attr that API 29 does not make public."""
    for m in FW_REF.finditer(text or ""):
        kind, name = m.group(1) or "attr", m.group(2)
        if text[m.start()] == "?" and not m.group(1):
            kind = "attr"
        if kind == "attr":
            if name not in public_attrs:
                return False
        elif f"{kind}/{name}" not in public:
            return False
    return True


def read_xml(path):
    with open(path, "rb") as f:
        return f.read().decode("utf-8")


def fix_values(text, macros):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = expand(text, macros)
    root = ET.fromstring(text)
    for child in list(root):
        if child.tag == "macro":
            root.remove(child)
            continue
        if child.tag == "dimen" and (child.text or "").strip().endswith("%"):
            child.tag = "item"
            child.set("type", "dimen")
            child.set("format", "fraction")
        if child.tag == "attr" and child.get("name", "").startswith("android:"):
            if child.get("name")[8:] not in public_attrs:
                root.remove(child)
                continue
            child.attrib.pop("format", None)
        if child.tag == "declare-styleable":
            seen = set()
            for attr in list(child):
                n = attr.get("name", "")
                if n in seen or (n.startswith("android:") and n[8:] not in public_attrs):
                    child.remove(attr)
                    continue
                seen.add(n)
                if n.startswith("android:"):
                    attr.attrib.pop("format", None)
                    for sub in list(attr):
                        attr.remove(sub)
        if child.tag == "style":
            if not fw_ok(child.get("parent", "")):
                root.remove(child)
                continue
            for item in list(child):
                n = item.get("name", "")
                if (n.startswith("android:") and n[8:] not in public_attrs) or not fw_ok(item.text):
                    child.remove(item)
        elif child.tag in ("color", "dimen", "string", "integer", "bool", "item", "drawable", "fraction"):
            if not fw_ok(child.text):
                root.remove(child)
        elif child.tag in ("array", "string-array", "integer-array"):
            for item in list(child):
                if not fw_ok(item.text):
                    child.remove(item)
    return ET.tostring(root, encoding="unicode")


def strip_attrs(elem):
    for key in list(elem.attrib):
        if key.startswith("{%s}" % ANDROID_NS) and key.split("}")[1] not in public_attrs:
            del elem.attrib[key]
        elif not fw_ok(elem.attrib.get(key)):
            del elem.attrib[key]
    for child in elem:
        strip_attrs(child)


def expand(text, macros):
    for _ in range(3):
        for name, value in macros.items():
            text = text.replace(f"@macro/{name}", value)
    return text


def fix_file(path, folder, dest_dir, base, extra, macros):
    """Patches one non-values XML file; inline aapt:attr blocks become own files in extra."""
    text = expand(read_xml(path), macros)
    text = text.replace('="@id/', '="@+id/')
    if "aapt:attr" not in text and fw_ok(text):
        return text
    root = ET.fromstring(text)
    counter = [0]

    def walk(elem):
        for child in list(elem):
            if child.tag == "{%s}attr" % AAPT_NS:
                attr_name = child.get("name")
                inner = list(child)[0]
                counter[0] += 1
                new_name = f"{base}__inline{counter[0]}"
                kind = "animator" if inner.tag in ("objectAnimator", "set", "animator", "propertyValuesHolder") else "drawable"
                walk(inner)
                strip_attrs(inner)
                extra.append((kind, new_name, ET.tostring(inner, encoding="unicode")))
                elem.remove(child)
                key = attr_name
                if key.startswith("android:"):
                    key = "{%s}%s" % (ANDROID_NS, key[8:])
                elem.set(key, f"@{kind}/{new_name}")
            else:
                walk(child)

    walk(root)
    strip_attrs(root)
    return ET.tostring(root, encoding="unicode")


def patch(name):
    src = os.path.join(aars, name, "res")
    dest = os.path.join(out, name)
    done = dest + ".done"
    if not os.path.isdir(src):
        return
    if os.path.exists(done):
        return
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', read_xml(os.path.join(src, folder, f))):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            target = os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(path, target)
                continue
            if folder.startswith("values"):
                text = fix_values(read_xml(path), macros)
            else:
                extra = []
                text = fix_file(path, folder, dest, f[:-4], extra, macros)
                for kind, new_name, body in extra:
                    kdir = os.path.join(dest, kind + folder[len(folder.split("-")[0]):])
                    os.makedirs(kdir, exist_ok=True)
                    with open(os.path.join(kdir, new_name + ".xml"), "w") as o:
                        o.write(body)
            with open(target, "w") as o:
                o.write(text)
    open(done, "w").close()


os.makedirs(out, exist_ok=True)
for line in sys.stdin:
    if line.strip():
        patch(line.strip())
