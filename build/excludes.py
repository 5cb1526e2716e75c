#!/usr/bin/env python3
"""Rewrites the pom's list of first-commit files that are out of the build.

It compiles src/main/java and stubs/android with javac, drops each file that has an error, and repeats
until the rest compiles; the files dropped are the list (paths are relative to their source
folder). Run it after `mvn compile` (which makes
R and unpacks the AARs) whenever a gap is filled, then check that `mvn test` passes.
"""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=target/classpath.txt',
                '-Dmdep.includeScope=test'], check=True, stdout=subprocess.DEVNULL)
jars = [j for j in open('target/classpath.txt').read().strip().split(':') if not j.endswith('.aar')]
classpath = ':'.join(jars + ['target/aar-classes'])
source = 'src/main/java/'
files = [os.path.join(d, f) for root in (source, 'stubs/android', 'target/generated-sources/r')
         for d, _, names in os.walk(root) for f in names if f.endswith('.java')]
out = set()
while True:
    with open('target/javac-files', 'w') as listing:
        listing.write('\n'.join(f for f in files if f not in out))
    run = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-source', '8', '-target', '8',
                          '-Xmaxerrs', '100000', '-sourcepath', 'build/empty', '-cp', classpath,
                          '-d', 'target/javac-check', '@target/javac-files'], capture_output=True, text=True)
    if run.returncode == 0:
        break
    bad = set(re.findall(r'^(\S+\.java):\d+: error', run.stderr, re.M))
    if not bad - out:
        sys.exit(run.stderr[-3000:])
    out |= bad
excludes = sorted(os.path.relpath(f, root) for f in out for root in (source, 'stubs/android') if f.startswith(root))
pom = open('pom.xml').read()
block = ''.join('            <exclude>%s</exclude>\n' % f for f in excludes)
pom = re.sub(r'(<excludes>\n)(.*?)(          </excludes>)', lambda m: m.group(1) + block + m.group(3), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(len(excludes), 'first-commit files out of the build')
