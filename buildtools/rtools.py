"""Resource helpers for buildtools/prepare.sh.

rewrite-res RES             make an AAR's res/ readable by aapt2 2.19 against the API 29 framework
stable-ids JAVA RES         aapt2 --stable-ids lines from the checked-in R.java files
check-ids JAVA R.txt        fail where a linked id differs from the checked-in R.java
library-r AARS R.txt OUT    an R.java for each library package, with the linked ids
"""
import os
import re
import shutil
import sys

APP_R = ["ralroren/sytaro/R.java", "sytaro/mobil/component/R.java", "sytaro/mobil/core/R.java",
         "com/lorlemex/demiroren/namazmodule/R.java", "com/melvatec/pharmacysubapp/R.java"]


def rewrite_res(res):
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > 30:
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    macros = {}
    for f in files:
        text = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for f in files:
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def checked_in_ids(java):
    ids = {}
    for path in APP_R:
        kind = None
        for line in open(os.path.join(java, path), encoding="utf-8"):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            # The app's R.java writes its ids in decimal, the sub-modules' in hex.
            m = re.match(r"\s*public static int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
            if m and kind != "styleable":
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def stable_ids(java, res):
    dotted = {}
    for r, _, fs in os.walk(res):
        for f in fs:
            if f.endswith(".xml") and os.path.basename(r).startswith("values"):
                for name in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(r, f), encoding="utf-8").read()):
                    dotted[name.replace(".", "_")] = name
    for (kind, name), value in sorted(checked_in_ids(java).items(), key=lambda e: e[1]):
        if kind == "style":
            name = dotted.get(name, name)
        print("ralroren.sytaro:%s/%s = 0x%08x" % (kind, name, value))


def linked(rtxt):
    table = {}
    for line in open(rtxt, encoding="utf-8"):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        table[(rtype, name)] = (kind, value)
    return table


def check_ids(java, rtxt):
    table = linked(rtxt)
    wrong = [(k, v, table[k][1]) for k, v in checked_in_ids(java).items()
             if k in table and int(table[k][1], 16) != v]
    for (kind, name), want, got in wrong:
        print("linked id differs from R.java: %s/%s is %s, R.java says 0x%08x" % (kind, name, got, want))
    if wrong:
        sys.exit(1)


def library_r(aars, rtxt, out):
    table = linked(rtxt)
    own = {p[:-len("/R.java")].replace("/", ".") for p in APP_R}
    packages = {}
    for name in sorted(os.listdir(aars)):
        symbols = os.path.join(aars, name, "R.txt")
        manifest = os.path.join(aars, name, "AndroidManifest.xml")
        if not os.path.isfile(symbols) or os.path.getsize(symbols) == 0 or not os.path.isfile(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        if package in own:
            continue
        entries = packages.setdefault(package, {})
        for line in open(symbols, encoding="utf-8"):
            kind, rtype, field, value = line.rstrip("\n").split(" ", 3)
            entries[(rtype, field)] = table.get((rtype, field), (kind, value))
    for package, entries in packages.items():
        folder = os.path.join(out, package.replace(".", "/"))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for rtype in sorted({t for t, _ in entries}):
                f.write("  public static final class %s {\n" % rtype)
                for (t, field), (kind, value) in sorted(entries.items()):
                    if t == rtype:
                        value = "{ %s }" % value.strip("{} ") if kind == "int[]" else value
                        f.write("    public static final %s %s = %s;\n" % (kind, field, value.replace("{  }", "{}")))
                f.write("  }\n")
            f.write("}\n")


if __name__ == "__main__":
    command, args = sys.argv[1], sys.argv[2:]
    {"rewrite-res": rewrite_res, "stable-ids": stable_ids, "check-ids": check_ids, "library-r": library_r}[command](*args)
