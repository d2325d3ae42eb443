#!/usr/bin/env python3
"""Writes an R class for every library package, as subclasses of the app's R (one id space).

usage: gen-lib-r.py R_SRC_DIR AARS_DIR APP_PACKAGE < names
aapt 1 writes one full R.java for the app. Its nested classes lose `final` so that each library
package gets a small R whose nested classes extend the app's; fields resolve through the superclass.
Symbols that a library's R.txt names but the linked table lacks (resources of API 30 and later that
the resource step left out) are added to that library's R with value 0 (or an empty array).
"""
import os
import re
import sys

r_dir, aars, app_pkg = sys.argv[1], sys.argv[2], sys.argv[3]
app_r = os.path.join(r_dir, *app_pkg.split("."), "R.java")
text = open(app_r).read()
text = re.sub(r"public static final class (\w+) \{", r"public static class \1 {", text)
open(app_r, "w").write(text)

have = {}
current = None
for line in text.splitlines():
    m = re.match(r"\s*public static class (\w+) \{", line)
    if m:
        current = m.group(1)
        have.setdefault(current, set())
        continue
    m = re.match(r"\s*public static final int(?:\[\])? (\w+)\s*=", line)
    if m and current:
        have[current].add(m.group(1))

missing_report = []
done = set()
for name in (l.strip() for l in sys.stdin):
    if not name:
        continue
    manifest = os.path.join(aars, name, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        continue
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    if not m or m.group(1) == app_pkg or m.group(1) in done:
        continue
    pkg = m.group(1)
    done.add(pkg)
    extra = {}
    r_txt = os.path.join(aars, name, "R.txt")
    if os.path.exists(r_txt):
        for line in open(r_txt):
            parts = line.split()
            if len(parts) < 3:
                continue
            kind, rtype, rname = parts[0], parts[1], parts[2]
            if rname in have.get(rtype, ()):
                continue
            if kind == "int[]":
                value = "{}"
            elif rtype == "styleable":
                # an index into a styleable array: the index of the same attr without the android: prefix
                alias = rname.replace("_android_", "_")
                value = alias if alias in have.get("styleable", ()) else "0"
            else:
                value = "0"
            extra.setdefault(rtype, []).append((kind, rname, value))
            missing_report.append(f"{pkg} {rtype} {rname}")
    out = [f"package {pkg};", "", "public final class R {", "  private R() {}"]
    for rtype in sorted(set(have) | set(extra)):
        base = f" extends {app_pkg}.R.{rtype}" if rtype in have else ""
        body = "".join(f" public static final {k} {n} = {v};" for k, n, v in extra.get(rtype, []))
        out.append(f"  public static final class {rtype}{base} {{{body} }}")
    out.append("}")
    path = os.path.join(r_dir, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(out) + "\n")

with open(os.path.join(os.path.dirname(r_dir.rstrip("/")), "..", "aapt-work", "missing-symbols.txt"), "w") as f:
    f.write("\n".join(missing_report) + "\n")
