#!/usr/bin/env python3
"""Compiles the sources outside Maven, to see what is left to do. Run `mvn -q generate-sources` first
(it writes R, the AAR classes and target/classpath.txt).

  build/javac.py all [FOLDER ...]   compile everything (src/main/java, stubs/java, R) and print every
                                    error, then the error count per file; with FOLDERs, only the errors
                                    in files under them (paths as under src/main/java, e.g.
                                    com/dradabex/ymlibrary). The whole list goes to target/all-errors.txt.
  build/javac.py excludes           find the files of src/main/java that compile together (leaving out
                                    each file with an error, then each that needs a left-out one, until
                                    none is left) and write the rest into pom.xml's exclusion block.
"""
import os, re, subprocess, sys, tempfile
from collections import Counter

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
SRC = "src/main/java/"
PIECE = re.compile(r"\.\d+\.java$")


def sources(root):
    out = []
    for d, _, fs in os.walk(root):
        out += [os.path.join(d, f) for f in fs if f.endswith(".java") and not PIECE.search(f)]
    return sorted(out)


def javac(files):
    cp = open("target/classpath.txt").read().strip()
    cp = "target/aar-classes" + os.pathsep + cp
    with tempfile.TemporaryDirectory() as out, tempfile.NamedTemporaryFile("w", suffix=".txt", delete=False) as args:
        args.write("\n".join('"%s"' % f for f in files))
        args.close()
        r = subprocess.run(["javac", "-d", out, "-cp", cp, "-proc:none", "--release", "11", "-encoding", "UTF-8",
                            "-nowarn", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW", "-implicit:none",
                            "@" + args.name], capture_output=True, text=True)
        os.unlink(args.name)
    text = r.stdout + r.stderr
    errs = re.findall(r"^(\S+\.java):(\d+): error: (.*)$", text, re.M)
    return text, errs


def own():
    return sources(SRC)


def extra():
    return sources("stubs/java") + sources("target/generated-sources/r")


def mode_all(folders):
    text, errs = javac(own() + extra())
    open("target/all-errors.txt", "w").write(text)
    keep = lambda f: not folders or any(f.startswith(SRC + d.strip("/") + "/") or f.startswith(d) for d in folders)
    blocks = re.split(r"(?m)^(?=\S+\.java:\d+: error:)", text)
    for b in blocks:
        m = re.match(r"(\S+\.java):\d+: error:", b)
        if m and keep(m.group(1)):
            sys.stdout.write(b)
    per = Counter(f for f, _, _ in errs if keep(f))
    for f, n in sorted(per.items()):
        print("%5d  %s" % (n, f))
    print("%d errors in %d files" % (sum(per.values()), len(per)))


def mode_excludes():
    files = own()
    base = extra()
    out = set()
    while True:
        text, errs = javac([f for f in files if f not in out] + base)
        bad = {f for f, _, _ in errs}
        outside = [f for f in bad if not f.startswith(SRC)]
        if outside:
            sys.exit("errors outside src/main/java (stubs must compile):\n" + "\n".join(sorted(outside)) + "\n" + text[:5000])
        if not bad:
            break
        out |= bad
        print("left out %d (+%d)" % (len(out), len(bad)), flush=True)
    pom = open("pom.xml").read()
    # Maven reads "$$" as "$": such names are matched with "?"
    lines = "".join("            <exclude>%s</exclude>\n" % f[len(SRC):].replace("$", "?") for f in sorted(out))
    pom = re.sub(r"(<!-- excludes:start -->\n).*?(\s*<!-- excludes:end -->)", lambda m: m.group(1) + lines.rstrip("\n") + m.group(2), pom, flags=re.S)
    open("pom.xml", "w").write(pom)
    print("%d of %d files compile; %d left out" % (len(files) - len(out), len(files), len(out)))


if __name__ == "__main__":
    if len(sys.argv) > 1 and sys.argv[1] == "all":
        mode_all(sys.argv[2:])
    elif len(sys.argv) > 1 and sys.argv[1] == "excludes":
        mode_excludes()
    else:
        sys.exit(__doc__)
